/*
 * Stand-in for the portal framework's task context: the task the portal runs a page for.
 */
package com.novell.emframe.dev;

public class TaskContext {

  /**
   * The portal's directory utilities. The stand-in portal is connected to no directory, and the
   * pages drop what this returns.
   */
  public Object getDirUtils() {
    return null;
  }
}
