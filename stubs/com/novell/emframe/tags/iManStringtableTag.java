/*
 * Stand-in for the portal framework's tag that puts a string table in force for the request.
 */
package com.novell.emframe.tags;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.TagSupport;

public class iManStringtableTag extends TagSupport {

  private String bundle;

  public void setBundle(String bundle) {
    this.bundle = bundle;
  }

  public int doStartTag() {
    JSPConduit.getJSPConduit((HttpServletRequest) pageContext.getRequest()).addStringtable(bundle);
    return SKIP_BODY;
  }
}
