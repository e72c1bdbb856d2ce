/*
 * Stand-in for the portal framework's tag that loads its page scripts (pack, unpack), which the
 * stand-in portal serves from stubs/PageScripts.js.
 */
package com.novell.emframe.tags;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class iManPageScriptsTag extends TagSupport {

  public int doStartTag() throws JspException {
    String modules = JSPConduit.getJSPConduit((HttpServletRequest) pageContext.getRequest()).getModulesUrl();
    try {
      pageContext.getOut().print("<script language=\"JavaScript\" src=\"" + modules + "/dev/javascripts/PageScripts.js\"></script>");
    } catch (IOException e) {
      throw new JspException(e.getMessage());
    }
    return SKIP_BODY;
  }
}
