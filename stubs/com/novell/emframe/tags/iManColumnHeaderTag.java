/*
 * Stand-in for the portal framework's tag that names a column of the data table it stands in.
 */
package com.novell.emframe.tags;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.TagSupport;

public class iManColumnHeaderTag extends TagSupport {

  private String textKey;

  public void setTextKey(String textKey) {
    this.textKey = textKey;
  }

  public int doStartTag() {
    String title = JSPConduit.getJSPConduit((HttpServletRequest) pageContext.getRequest()).string(textKey);
    ((iManDataTableTag) getParent()).addColumn(title);
    return SKIP_BODY;
  }
}
