/*
 * Renders an HTML form that posts to "webacc", where the user picks a clearance and its read and
 * write labels. _jspService writes the page top to bottom. It gets a JSPConduit for the request
 * and includes shared fragments. It then writes a script block whose pageInit selects options from
 * conduit variables, and three select lists, each filled by a JSTL forEach loop with two out tags
 * per option. ForEach handlers come from _jstl_forEach_1 and out handlers from _jstl_out_1. Both
 * pools outlive a request, take handlers back after use and are emptied in _jspDestroy.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;

public class SecurityPolicyClearanceDefinition_jsp extends HttpJspBase {

  	private static Vector _jspx_includes;

  	public List getIncludes() {
    	return _jspx_includes;
  	}

	/**
	 * All three select loops draw from this pool; each loop returns its handler in its finally
	 * block before the next loop asks for one.
	 */
	private TagHandlerPool _jstl_forEach_1 = new TagHandlerPool();
	/**
	 * Feeds the six outValueTag helpers, two per option row.
	 */
	private TagHandlerPool _jstl_out_1 = new TagHandlerPool();

	/**
	 * Counterpart of the get/reuse calls in _jspService and the helpers; runs once when the page
	 * is taken out of service.
	 */
	public void _jspDestroy() {
		// Release closeable tag handlers
		_jstl_forEach_1.release();
		_jstl_out_1.release();
	}


	/**
	 * Writes the whole page in one pass; pooled tag handlers and the page context are handed back
	 * on every exit path.
	 */
	public void _jspService( HttpServletRequest request, HttpServletResponse response )
		throws IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context is created, so the writer obtained from it encodes
			// UTF-8.
			response.setContentType("text/html;charset=utf-8");
			// Asks for a session and an 8192-character buffer with autoflush; the buffer is what
			// lets the outer catch discard unsent output.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Kept for the outer catch, which clears this writer's buffer before reporting an
			// error.
			_jspx_out = out;

		out.write("\r\n");

	// Every later var, string, getPath and getModulesUrl call reads from this per-request object.
	JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
		out.write("\r\n");
		out.write("\r\n\r\n");
 // The flush flag sends buffered output before the fragment runs, so text written so far stays
 // ahead of it and can no longer be cleared by the outer catch.
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("NMAS/NMASIncludes_inc.jsp"), out, true);
		out.write("\r\n");

	// Any Exception while writing the document is caught below. It is printed, and a short message
	// follows what was already written, so it never reaches handlePageException.
	try {
	// header

		out.write("<HTML>\r\n");
		out.write("<head>\r\n\t");
		out.write("<title>");
		out.print( jspConduit.var("bookTitle"));
		out.write("</title>\r\n\t");
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("NMAS/NMASStyles_inc.jsp"), out, true);
		out.write("\r\n\t");
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
		out.write("\r\n\r\n\t");
		// Begin common header scripts
		out.write("<SCRIPT language=\"JavaScript\" src=\"");
		// For example, a modules URL of "/m" yields "/m/dev/javascripts/PageScripts.js".
		out.print( jspConduit.getModulesUrl() + "/dev/javascripts/" );
		out.write("PageScripts.js\">");
		out.write("</script>\r\n\t");
		out.write("<script language=\"JavaScript\">\r\n\t");
		out.write("<!--\r\n\t\t");

	// Methods for select control processing

 JspRuntimeLibrary.include(request, response, jspConduit.getPath("NMAS/SelectControl_js.jsp"), out, true);
	// End common header scripts
		out.write("\r\n\t\tfunction pageInit()\r\n\t\t{\r\n\t\t\twith ( document.Form )\r\n\t\t\t{\r\n\t\t\t\tdefaultClearance.selectedIndex = ");
		// pageInit assigns these values to selectedIndex, so they must print as zero-based
		// positions in the lists written below; "2" picks the third clearance.
		out.print( jspConduit.var("currentClearance"));
		out.write(";\r\n\t\t\t\treadLabel.selectedIndex = ");
		out.print( jspConduit.var("selectedReadLabel"));
		out.write(";\r\n\t\t\t\twriteLabel.selectedIndex = ");
		out.print( jspConduit.var("selectedWriteLabel"));
		// The read list is disabled only when canModifyR prints exactly the text false; any other
		// text leaves it enabled.
		out.write(";\r\n\r\n\t\t\t\treadLabel.disabled = ( \"");
		out.print( jspConduit.var("canModifyR"));
		out.write("\" == \"false\" );\r\n\t\t\t\twriteLabel.disabled = ( \"");
		out.print( jspConduit.var("canModifyW"));
		// Both select change handlers submit with the hidden action still "doNothing".
		// onNewSelected returns on cancel or an empty name and alerts on names over 31 characters,
		// so a 32-character name posts nothing. Otherwise it sets action to "newClearance" and
		// clearanceName before submitting.
		out.write("\" == \"false\" );\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tfunction onSwitchClearance()\r\n\t\t{\r\n\t\t\tdocument.Form.submit();\r\n\t\t}\r\n\r\n\t\tfunction onChangeReadLabel()\r\n\t\t{\r\n\t\t\tdocument.Form.submit();\r\n\t\t}\r\n\r\n\t\tfunction onNewSelected()\r\n\t\t{\r\n\t\t\tvar strName = prompt( \"Enter new clearance name:\", \"\" );\r\n\r\n\t\t\tif ( strName == null || strName == \"\" )\r\n\t\t\t{\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\r\n\t\t\t// Check to see that length of the name is 31 characters or less\r\n\t\t\tif ( strName.length > 31 )\r\n\t\t\t{\r\n\t\t\t\talert( \"Name is too long, must be 31 characters or less\" );\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t\r\n\t\t\tdocument.Form.action.value = \"newClearance\";\r\n\t\t\tdocument.Form.clearanceName.value = strName;\r\n\r\n\t\t\tisPageValid();\r\n\r\n\t\t\tdocument.Form.submit();\r\n\t\t}\r\n\r\n\t\tfunction onRenameSelected()\r\n\t\t{\r\n\t\t\twith ( document.Form )\r\n\t\t\t{\r\n\t\t\t\tvar index = defaultClearance.selectedIndex;\r\n\r\n\t\t\t\tif ( index == -1 )\r\n\t\t\t\t{\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tvar oldName = defaultClearance.options[ index ].value;\r\n\r\n\t\t\t\tvar strName = prompt( \"Enter new clearance name:\", oldName );\r\n\r\n\t\t\t\tif ( strName == null || strName == oldName )\r\n");
		// onRenameSelected offers the selected option's value as the default name and returns if
		// the prompt is cancelled or the name is unchanged. It applies the same 31-character
		// limit, then posts "renameClearance". isPageValid always returns true.
		out.write("\t\t\t\t{\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Check to see that length of the name is 31 characters or less\r\n\t\t\t\tif ( strName.length > 31 )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( \"Name is too long, must be 31 characters or less\" );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\r\n\t\t\t\taction.value = \"renameClearance\";\r\n\t\t\t\tclearanceName.value = strName;\r\n\r\n\t\t\t\tisPageValid();\r\n\r\n\t\t\t\tsubmit();\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tfunction isPageValid()\r\n\t\t{\r\n\t\t\treturn true;\r\n\t\t}\r\n\t//-->\r\n\t");
		out.write("</script>\r\n");
		out.write("</head>\r\n\r\n");

	// body mainline

		out.write("<body onLoad=\"return pageInit()\">\r\n");
		// The hidden fields written below carry the action and name the script sets, so they must
		// stay inside this form.
		out.write("<form name=\"Form\" method=\"post\" action=\"webacc\">\r\n\t");
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
		out.write("\r\n\t");
 JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
		out.write("\r\n\r\n\t");
		// Default action value, posted unchanged when a select's onChange submits; the new and
		// rename scripts overwrite it first.
		out.write("<input type = \"hidden\" name = \"action\" \t\t\tvalue = \"doNothing\"/>\r\n\t");
		out.write("<input type = \"hidden\" name = \"clearanceName\" \tvalue = \"\"/>\r\n\r\n\t");
		out.write("<table>\r\n\t\t");
		out.write("<tr>\r\n\t\t\t");
		out.write("<td colspan=\"2\">\r\n\t\t\t\t");
		out.print( jspConduit.string("gams.DEFINED_CLEARANCE_LABEL"));
		out.write("\r\n\t\t\t");
		out.write("</td>\r\n\t\t");
		out.write("</tr>\r\n\t\t");
		out.write("<tr>\r\n\t\t\t");
		out.write("<td align=\"right\">\r\n\t\t\t\t");
		out.print( jspConduit.string("gams.CLEARANCE_LABEL"));
		out.write("\r\n\t\t\t");
		out.write("</td>\r\n\t\t\t");
		out.write("<td>\r\n\t\t\t\t");
		out.write("<select name=\"defaultClearance\" style=\"width:450px\" onChange=\"onSwitchClearance()\">\r\n\t\t\t\t\t");
		// A pooled handler must get page context, parent, items and var before doStartTag; a null
		// parent makes it top level.
		ForEachTag clearanceTag = (ForEachTag) _jstl_forEach_1.get(ForEachTag.class);
		clearanceTag.setPageContext(pageContext);
		clearanceTag.setParent(null);
		// The items expression is evaluated by the tag. Each element is exposed as the page
		// attribute "element", which the out helpers read through ${element}.
		clearanceTag.setItems("${clearanceList}");
		clearanceTag.setVar("element");
		try {
			// An empty list yields SKIP_BODY, leaving the select with no options.
			int startResult = clearanceTag.doStartTag();
			if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\r\n\t\t\t\t\t\t");
					out.write("<option value=\"");
					// Value and text print the same element, so "Secret" gives <option
					// value="Secret" >Secret</option>. The rename script reads the value as the
					// old name.
					if ( outValueTag0(clearanceTag, pageContext) ) return ;
					out.write("\" >");
					if ( outValueTag1(clearanceTag, pageContext) ) return ;
					out.write("</option>\r\n\t\t\t     \t");
					// Advances to the next item; any result other than EVAL_BODY_AGAIN ends the
					// loop.
					int afterBodyResult = clearanceTag.doAfterBody();
					if (afterBodyResult != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
				} while (true);
			}
			// SKIP_PAGE ends the response without writing the rest of the page.
			if (clearanceTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return ;
		} catch ( Throwable _jstl_t ) {
			// The finally block then runs doFinally and returns the handler to the pool on every
			// exit, including the early returns above.
			clearanceTag.doCatch(_jstl_t);
		} finally {
			clearanceTag.doFinally();
			_jstl_forEach_1.reuse(clearanceTag);
		}
		out.write("\r\n\t\t\t\t");
		out.write("</select>\r\n\t\t\t\t&nbsp;&nbsp;");
		out.write("<nobr />\r\n\t\t\t\t");
		out.write("<A HREF=\"#\" onClick=\"javascript:onNewSelected();return false\">");
		out.write("<IMG src=\"");
		// The New button image file name comes from the string resource "Button.New.image".
		out.print( jspConduit.getModulesUrl() + "/dev/images/" + jspConduit.string("Button.New.image") );
		out.write("\" alt=\"");
		out.print( JSPConduit.toDisplay(jspConduit.string("Button.New.alt")) );
		out.write("\" title=\"");
		out.print( JSPConduit.toDisplay(jspConduit.string("Button.New.alt")) );
		out.write("\" border=0>");
		out.write("</A>\r\n\t\t\t\t&nbsp;&nbsp;");
		out.write("<nobr />\r\n\t\t\t\t");
		out.write("<A HREF=\"#\" onClick=\"javascript:onRenameSelected();return false\">");
		out.write("<IMG src=\"");
		// The language id appears twice; with "en" the path is modules URL +
		// "/dev/images/en/btnrename_en.gif".
		out.print( jspConduit.getModulesUrl() + "/dev/images/" + jspConduit.string("NMAS.LangID") + "/btnrename_" + jspConduit.string("NMAS.LangID") + ".gif" );
		out.write("\" alt=\"");
		out.print( JSPConduit.toDisplay(jspConduit.string("Button.Rename.alt")) );
		out.write("\" title=\"");
		out.print( JSPConduit.toDisplay(jspConduit.string("Button.Rename.alt")) );
		out.write("\" border=0>");
		out.write("</A>\r\n\t\t\t");
		out.write("</td>\r\n\t\t");
		out.write("</tr>\r\n\t\t");
		out.write("<tr>\r\n\t\t\t");
		out.write("<td align=\"right\">\r\n\t\t\t\t");
		out.print( jspConduit.string("gams.READ_LABEL_LABEL"));
		out.write("\r\n\t\t\t");
		out.write("</td>\r\n\t\t\t");
		out.write("<td>\r\n\t\t\t\t");
		out.write("<select name=\"readLabel\" style=\"width:450px\" onChange=\"onChangeReadLabel()\">\r\n\t\t\t\t\t");
		// Same loop pattern over readLabelList; this select's onChange submits the form so the
		// page can be rebuilt for the new read label.
		ForEachTag readLabelTag = (ForEachTag) _jstl_forEach_1.get(ForEachTag.class);
		readLabelTag.setPageContext(pageContext);
		readLabelTag.setParent(null);
		readLabelTag.setItems("${readLabelList}");
		readLabelTag.setVar("element");
		try {
			int startResult = readLabelTag.doStartTag();
			if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\r\n\t\t\t\t\t\t");
					out.write("<option value=\"");
					if ( outValueTag2(readLabelTag, pageContext) ) return ;
					out.write("\" >");
					if ( outValueTag3(readLabelTag, pageContext) ) return ;
					out.write("</option>\r\n\t\t\t     \t");
					int afterBodyResult = readLabelTag.doAfterBody();
					if (afterBodyResult != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
				} while (true);
			}
			if (readLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return ;
		} catch ( Throwable _jstl_t ) {
			readLabelTag.doCatch(_jstl_t);
		} finally {
			readLabelTag.doFinally();
			_jstl_forEach_1.reuse(readLabelTag);
		}
		out.write("\r\n\t\t\t\t");
		out.write("</select>\r\n\t\t\t");
		out.write("</td>\r\n\t\t");
		out.write("</tr>\r\n\t\t");
		out.write("<tr>\r\n\t\t\t");
		out.write("<td align=\"right\">\r\n\t\t\t\t");
		out.print( jspConduit.string("gams.WRITE_LABEL_LABEL"));
		out.write("\r\n\t\t\t");
		out.write("</td>\r\n\t\t\t");
		out.write("<td>\r\n\t\t\t\t");
		out.write("<select name=\"writeLabel\" style=\"width:450px\">\r\n\t\t\t\t\t");
		// No onChange here, so the chosen write label is only sent with the next submit.
		ForEachTag writeLabelTag = (ForEachTag) _jstl_forEach_1.get(ForEachTag.class);
		writeLabelTag.setPageContext(pageContext);
		writeLabelTag.setParent(null);
		writeLabelTag.setItems("${writeLabelList}");
		writeLabelTag.setVar("element");
		try {
			int startResult = writeLabelTag.doStartTag();
			if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\r\n\t\t\t\t\t\t");
					out.write("<option value=\"");
					if ( outValueTag4(writeLabelTag, pageContext) ) return ;
					out.write("\" >");
					if ( outValueTag5(writeLabelTag, pageContext) ) return ;
					out.write("</option>\r\n\t\t\t     \t");
					int afterBodyResult = writeLabelTag.doAfterBody();
					if (afterBodyResult != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
				} while (true);
			}
			if (writeLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return ;
		} catch ( Throwable _jstl_t ) {
			writeLabelTag.doCatch(_jstl_t);
		} finally {
			writeLabelTag.doFinally();
			_jstl_forEach_1.reuse(writeLabelTag);
		}
		out.write("\r\n\t\t\t\t");
		out.write("</select>\r\n\t\t\t");
		out.write("</td>\r\n\t\t");
		out.write("</tr>\r\n\t\t");
		out.write("<tr>\r\n\t\t\t");
		out.write("<td>&nbsp;");
		out.write("</td>\r\n\t\t");
		out.write("</tr>\r\n\t\t");
		out.write("<tr>\r\n\t\t\t");
		out.write("<td colspan=\"2\">\r\n\t\t\t\t");
		out.print( jspConduit.string("gams.CLEARANCE_DEFINITION_NOTE"));
		out.write("\r\n\t\t\t");
		out.write("</td>\r\n\t\t");
		out.write("</tr>\r\n\t");
		out.write("</table>\r\n\r\n");
		out.write("</form>\r\n");
		out.write("</body>");
		out.write("</HTML> ");

	} catch( Exception e ) {
		e.printStackTrace( );
		// Appended after whatever part of the page was already written or flushed.
		out.write("Exception occured processing JSP page");
	}

		out.write("\r\n");
	} catch (Throwable t) {
		// Only unflushed output is discarded; text already sent by the flushing includes remains.
		if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
			_jspx_out.clearBuffer();
			// Skipped when the page context was never created, for example if getPageContext
			// itself failed.
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
		// Runs on every path, giving the page context back to the factory.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
}

/**
 * Prints the current ${element} through a pooled OutTag nested in the given loop tag. Returns true
 * only when doEndTag asks to skip the page, and the caller then returns at once. This one supplies
 * the clearance option value.
 */
private boolean outValueTag0( Tag _jspx_parent, PageContext pageContext )
	throws Throwable {

	pageContext.getOut();
	// The handler goes back to the pool only on the normal path below.
	OutTag outTag = (OutTag) _jstl_out_1.get(OutTag.class);
	outTag.setPageContext(pageContext);
	outTag.setParent( _jspx_parent );
	outTag.setValue("${element}");
	outTag.doStartTag();

	if (outTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return true;
	_jstl_out_1.reuse( outTag );
	return false;
}

/**
 * Same steps as outValueTag0; the caller uses it for the clearance option text.
 */
private boolean outValueTag1( Tag _jspx_parent, PageContext pageContext )
	throws Throwable {

	pageContext.getOut();
	OutTag outTag = (OutTag) _jstl_out_1.get(OutTag.class);
	outTag.setPageContext(pageContext);
	outTag.setParent( _jspx_parent );
	outTag.setValue("${element}");
	outTag.doStartTag();

	if (outTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return true;
	_jstl_out_1.reuse( outTag );
	return false;
}

/**
 * Same steps; supplies the read label option value.
 */
private boolean outValueTag2( Tag _jspx_parent, PageContext pageContext )
	throws Throwable {

	pageContext.getOut();
	OutTag outTag = (OutTag) _jstl_out_1.get(OutTag.class);
	outTag.setPageContext(pageContext);
	outTag.setParent( _jspx_parent );
	outTag.setValue("${element}");
	outTag.doStartTag();

	if (outTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return true;
	_jstl_out_1.reuse( outTag );
	return false;
}

/**
 * Same steps; supplies the read label option text.
 */
private boolean outValueTag3( Tag _jspx_parent, PageContext pageContext )
	throws Throwable {

	pageContext.getOut();
	OutTag outTag = (OutTag) _jstl_out_1.get(OutTag.class);
	outTag.setPageContext(pageContext);
	outTag.setParent( _jspx_parent );
	outTag.setValue("${element}");
	outTag.doStartTag();

	if (outTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return true;
	_jstl_out_1.reuse( outTag );
	return false;
}

/**
 * Same steps; supplies the write label option value.
 */
private boolean outValueTag4( Tag _jspx_parent, PageContext pageContext )
	throws Throwable {

	pageContext.getOut();
	OutTag outTag = (OutTag) _jstl_out_1.get(OutTag.class);
	outTag.setPageContext(pageContext);
	outTag.setParent( _jspx_parent );
	outTag.setValue("${element}");
	outTag.doStartTag();

	if (outTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return true;
	_jstl_out_1.reuse( outTag );
	return false;
}

/**
 * Same steps; supplies the write label option text.
 */
private boolean outValueTag5( Tag _jspx_parent, PageContext pageContext )
	throws Throwable {

	pageContext.getOut();
	OutTag outTag = (OutTag) _jstl_out_1.get(OutTag.class);
	outTag.setPageContext(pageContext);
	outTag.setParent( _jspx_parent );
	outTag.setValue("${element}");
	outTag.doStartTag();

	if (outTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) return true;
	_jstl_out_1.reuse( outTag );
	return false;
}
}
