/*
 * Writes a script block that defines two JavaScript types: SequenceEnum, which walks an array
 * backwards, and UsedMethod, which pairs a method name with a list of linked sequence names and
 * hands out a SequenceEnum over that list. A conduit flag is checked and set before writing, so
 * later includes that share the same conduit write nothing.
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

public class UsedMethod_js_jsp extends HttpJspBase {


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
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\r\n");

	JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
	// notdef tests whether the flag exists. The flag is set at once, before any output, so a
	// repeat include skips the whole block even if this one fails partway.
	if ( jspConduit.notdef("NMAS.UsedMethodJS.Included") )
	{
		jspConduit.set( "NMAS.UsedMethodJS.Included", "true" );

      out.write("\r\n\r\n");
      out.write("<script language=\"JavaScript\">\r\n");
      out.write("<!--\r\n\r\n\t");
      // SequenceEnum keeps a reference to the array, not a copy, and starts at its last index. For
      // an empty array the index is -1, so there are no elements at all.
      out.write("\r\n\r\n\tfunction SequenceEnum( objectReference )\r\n\t{\r\n\t\tthis.reference = objectReference;\r\n\t\tthis.index = ( objectReference.length - 1 );\r\n\t}\r\n\r\n\t");
      // The enumerator returns elements from last to first and then null. For ["A", "B", "C"] it
      // returns C, B, A, then null, and hasMoreElements becomes false after A.
      out.write("\r\n\r\n\tSequenceEnum.prototype.hasMoreElements = function()\r\n\t{\r\n\t\treturn( this.index >= 0 );\r\n\t}\r\n\r\n\tSequenceEnum.prototype.getNextElement = function()\r\n\t{\r\n\t\tif ( this.index >= 0 )\r\n\t\t{\r\n\t\t\treturn( this.reference[ this.index-- ] );\r\n\t\t}\r\n\t\treturn null;\r\n\t}\r\n\r\n\t");
      // UsedMethod is declared twice, and in JavaScript the later declaration is the one that
      // runs. That form copies sequenceArray element by element when one is given; an undefined or
      // null array stops the loop at once and leaves an empty list.
      out.write("\r\n\r\n\tfunction UsedMethod( methodName )\r\n\t{\r\n\t\tthis.name = methodName;\r\n\t\tthis.linkedSequences = new Array();\r\n\t}\r\n\r\n\tfunction UsedMethod( methodName, sequenceArray )\r\n\t{\r\n\t\tthis.name = methodName;\r\n\t\tthis.linkedSequences = new Array();\r\n\t\tfor ( var i = 0; sequenceArray && i ");
      out.write("< sequenceArray.length; i++ )\r\n\t\t{\r\n\t\t\tthis.linkedSequences[ i ] = sequenceArray[ i ];\r\n\t\t}\r\n\t}\r\n\r\n\t");
      // addSequence appends at the current length. getSequenceEnumerator wraps the live array, so
      // sequences added while it is in use do not move its starting index.
      out.write("\r\n\r\n\tUsedMethod.prototype.getName = function()\r\n\t{\r\n\t\treturn this.name;\r\n\t}\r\n\r\n\tUsedMethod.prototype.addSequence = function( sequenceName )\r\n\t{\r\n\t\tthis.linkedSequences[ this.linkedSequences.length ] = sequenceName;\r\n\t}\r\n\r\n\tUsedMethod.prototype.getSequenceEnumerator = function()\r\n\t{\r\n\t\treturn new SequenceEnum( this.linkedSequences );\r\n\t}\r\n\r\n//-->\r\n");
      out.write("</script>\r\n\r\n");
	
	} //endif - Have we done this already
      out.write("\r\n");
    } catch (Throwable t) {
      // Discards output already buffered before handing the exception to the page context's error
      // handling.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
