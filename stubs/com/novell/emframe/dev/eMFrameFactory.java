/*
 * Stand-in for the portal framework's factory of task contexts.
 */
package com.novell.emframe.dev;

import javax.servlet.http.HttpServletRequest;

public class eMFrameFactory {

  public static TaskContext getTaskContext(HttpServletRequest request) {
    return new TaskContext();
  }
}
