/*
 * Stand-in for the portal framework's tag that writes a key's text from the string tables in
 * force, as it stands.
 */
package com.novell.emframe.tags;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class iManStringTag extends TagSupport {

  private String key;

  public void setKey(String key) {
    this.key = key;
  }

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().print(JSPConduit.getJSPConduit((HttpServletRequest) pageContext.getRequest()).string(key));
    } catch (IOException e) {
      throw new JspException(e.getMessage());
    }
    return SKIP_BODY;
  }
}
