/*
 * Renders an HTML table fragment for choosing a login sequence: a localized heading, a ten-row
 * select named LoginSequences, and add, delete and edit image links. The options come from conduit
 * variables LoginSequences.0 up to LoginSequences.count minus one, counted with a conduit variable
 * i. The links call handleAdd, handleDelete and handleModify in the browser; the including page
 * must supply those functions.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class Sequences_inc_jsp extends HttpJspBase {


    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The charset is set before the page context supplies the writer, so the localized strings
      // are written as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\r\n");

	// The conduit supplies the localized labels, the modules URL and the list data for this
	// request.
	JSPConduit 		jspConduit 		= JSPConduit.getJSPConduit(request);


      out.write("\r\n\r\n\t");
      out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"40%\">\r\n\t\t");
      out.write("<tr>\r\n\t\t\t");
      out.write("<td colspan=\"2\" class=\"mediumtext\">\r\n\t\t\t\t");
      out.print(jspConduit.string("NMAS.SelectLoginSequence"));
      out.write("\r\n\t\t\t");
      out.write("</td>\r\n\t\t");
      out.write("</tr>\r\n\t\t");
      out.write("<tr>\r\n\t\t\t");
      out.write("<td valign=\"top\">\r\n\t\t\t\t");
      out.write("<select name=\"LoginSequences\" size=\"10\" style=\"width:460\">\r\n\t\t\t\t");

					// The loop counter lives in the conduit as the string "0", and it is compared
					// and incremented through the conduit's lt and inc. If LoginSequences.count is
					// zero, the select stays empty.
					jspConduit.set("i", "0");
					while ( jspConduit.lt(jspConduit.var("i"), jspConduit.var("LoginSequences.count")) )
					{
				
      out.write("\r\n\t\t\t\t");
      out.write("<option value=\"");
      // Each entry is passed through JSPConduit.toDisplay and used as both the option value and
      // its visible text. With i at 2, both come from LoginSequences.2.
      out.print(JSPConduit.toDisplay(jspConduit.var("LoginSequences."+jspConduit.var("i"))));
      out.write("\">");
      out.print(JSPConduit.toDisplay(jspConduit.var("LoginSequences."+jspConduit.var("i"))));
      out.write("</option>\r\n\t\t\t\t\t");

						jspConduit.inc( "i" );
					} //endwhile
				
      out.write("\r\n\t\t\t  \t");
      out.write("</select>\r\n\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("<td align=\"left\" valign=\"top\">\r\n\t\t\t\t");
      out.write("<dl>\r\n\t\t\t\t\t");
      out.write("<dd>\r\n\t\t\t\t\t\t");
      out.write("<nobr>");
      // The link runs handleAdd through a javascript: URL instead of loading a page.
      out.write("<a href=\"javascript:handleAdd( )\">\r\n\t\t\t\t\t\t");
      out.write("<IMG src=\"");
      // The image path is the conduit's modules URL plus a fixed NMAS image path. The alt and
      // title share one localized string, so the tooltip and the fallback text match.
      out.print(jspConduit.getModulesUrl());
      out.write("/NMAS/images/btnadd.gif\" alt=\"");
      out.print(jspConduit.string("NMAS.NewLoginSequence"));
      out.write("\" title=\"");
      out.print(jspConduit.string("NMAS.NewLoginSequence"));
      out.write("\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t\t\t");
      out.write("</dd>\r\n\t\t\t\t\t");
      out.write("<dd>\r\n\t\t\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:handleDelete( )\">\r\n\t\t\t\t\t\t");
      out.write("<IMG src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/NMAS/images/btnremove.gif\" alt=\"");
      out.print(jspConduit.string("NMAS.DeleteLoginSequence"));
      out.write("\" title=\"");
      out.print(jspConduit.string("NMAS.DeleteLoginSequence"));
      out.write("\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t\t\t");
      out.write("</dd>\r\n\t\t\t\t\t");
      out.write("<dd>\r\n\t\t\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:handleModify( )\">\r\n\t\t\t\t\t\t");
      out.write("<IMG src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/NMAS/images/btnedit.gif\" alt=\"");
      out.print(jspConduit.string("NMAS.EditLoginSequenceProperties"));
      out.write("\" title=\"");
      out.print(jspConduit.string("NMAS.EditLoginSequenceProperties"));
      out.write("\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t\t\t");
      out.write("</dd>\r\n\t\t\t\t");
      out.write("</dl>\r\n\t\t\t");
      out.write("</td>\r\n\t\t");
      out.write("</tr>\r\n\t ");
      out.write("</table>\r\n");
    } catch (Throwable t) {
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
