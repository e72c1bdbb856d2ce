/*
 * Serves an HTML page that lists directory attributes with their current labels and lets the user
 * pick new labels from a menu. The attribute/label pairs come from the request attribute
 * "attrList" and are turned into a two-column cell grid, published as request attribute "data" for
 * the data table tag. Menu entries come from conduit variables "LabelCount" and "label.N.name". In
 * the browser, onLoad seeds labelArray, handleMenu records each row's chosen label, and
 * isPageValid collects only changed rows into the hidden "labelData" field before the form posts.
 */
package org.apache.jsp;

import com.novell.admin.ns.AdminNamespace;
import com.novell.emframe.dev.dataTable.TableCell;
import com.novell.emframe.dev.dataTable.TextTableCell;
import com.novell.emframe.dev.eMFrameFactory;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet: every tag it uses comes from a per-instance TagHandlerPool field, is taken before
 * use and is handed back with reuse() once it ends normally.
 */
public class SecurityPolicyDALabelPage_jsp extends HttpJspBase
{
	/**
	 * Hands out the static include list, so every instance of this page returns the same object.
	 */
	public List getIncludes()
	{
		return _jspx_includes;
	}

	/**
	 * Releases the nine tag pools when the page is destroyed, which covers every TagHandlerPool
	 * field this class declares.
	 */
	public void _jspDestroy()
	{
		this._jspx_tagPool_iman_stringtable_bundle.release();
		this._jspx_tagPool_iman_stylesheet.release();
		this._jspx_tagPool_iman_dataTableScripts.release();
		this._jspx_tagPool_iman_eMFrameScripts.release();
		this._jspx_tagPool_iman_pageScripts.release();
		this._jspx_tagPool_iman_string_key.release();
		this._jspx_tagPool_iman_dataTable_tableData_menuActionHandler_id.release();
		this._jspx_tagPool_iman_menuItem_textKey_id.release();
		this._jspx_tagPool_iman_columnHeader_textKey.release();
	}

	/**
	 * Writes the whole page in one pass: string tables, shared includes, head scripts, the form
	 * with the attribute table and its label menu, then the script that fills the menu array. Any
	 * tag whose doEndTag returns SKIP_PAGE ends the method at once, with no further output.
	 */
	public void _jspService( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// Opens a page context with a session, an 8192-character buffer and auto-flush; the
			// finally block releases it.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the original writer, because out is swapped for BodyContent writers while tag
			// bodies are buffered, and the outer catch must clear this one.
			_jspx_out = out;
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// Each helper returns true only when its tag asked to skip the rest of the page, so
			// returning here stops all output.
			if (_jspx_meth_iman_stringtable_0(pageContext)) return;
			out.write("\r\n");
			if (_jspx_meth_iman_stringtable_1(pageContext)) return;
			out.write("\r\n");
			if (_jspx_meth_iman_stringtable_2(pageContext)) return;
			out.write("\r\n");
			// The conduit resolves include paths, localized strings and the page variables used by
			// the menu loops below.
			JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
			out.write(" \r\n");
			JspRuntimeLibrary.include(request, response, jspConduit.getPath("NMAS/NMASIncludes_inc.jsp"), out, true);
			out.write("\r\n");
			JspRuntimeLibrary.include(request, response, jspConduit.getPath("NMAS/BrowserStats_inc.jsp"), out, true);
			out.write("\r\n\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
			// Inner try: a non-Error failure while building the HTML body (for example a missing
			// "attrList" attribute) is printed and replaced with a short message rather than going
			// to the page error handler.
			try
			{
				out.write("<HTML>\r\n\t");
				out.write("<HEAD>\r\n\r\n\t\t");
				if (_jspx_meth_iman_stylesheet_0(pageContext)) return;
				out.write("\r\n      ");
				if (_jspx_meth_iman_dataTableScripts_0(pageContext)) return;
				out.write("\r\n      ");
				if (_jspx_meth_iman_eMFrameScripts_0(pageContext)) return;
				out.write("\r\n      ");
				if (_jspx_meth_iman_pageScripts_0(pageContext)) return;
				out.write("\r\n\r\n\t\t");
				out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
				// Client side: labelArray holds one [rowIndex, newLabel] pair per table row, and
				// an empty newLabel means the row is unchanged.
				out.write("<!--\r\n\t\t\t//-->\r\n\r\n\t\t\tvar labelArray = new Array();\r\n\r\n\t\t\tfunction isPageValid() ");
				out.write(" \r\n\t\t\t{\r\n\t\t\t\t");
				out.write(" \r\n\r\n\t\t\t\twith ( document.DALabelPageForm )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar tempArray = new Array();\r\n\t\t\t\t\t\r\n\t\t\t\t\tfor ( var i = 0; i ");
				// isPageValid copies only rows with a non-empty new label into tempArray as flat
				// index,label pairs. Example: rows 0..2 with row 1 set to "X" gives [1, "X"],
				// which is packed into labelData.
				out.write("< labelArray.length; i++ )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif ( labelArray[i][1] != \"\" )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\ttempArray[tempArray.length] = labelArray[i][0];\r\n\t\t\t\t\t\t\ttempArray[tempArray.length] = labelArray[i][1];\r\n\t\t\t\t\t\t}\r\n\t            }\r\n\r\n\t\t\t\t\tlabelData.value = pack( tempArray );\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\t\r\n\t\t\tfunction onLoad()\r\n\t\t\t{\r\n\t\t\t\twith ( document.DALabelPageForm )\r\n\t\t\t\t{\r\n\t\t\t\t\tfor ( var i = 0; i ");
				// handleMenu writes the chosen menu item id into the row's third cell. If it
				// equals the row's original label (tableData[i][1]), the stored label is reset to
				// "" so the row is not submitted. Each changed row is then deselected and its
				// checkbox cleared.
				out.write("< tableData.length; i++ )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tlabelArray[labelArray.length] = new Array();\r\n\r\n\t\t\t\t\t\tlabelArray[i][0] = i;\r\n\t\t\t\t\t\tlabelArray[i][1] = \"\";\r\n\t            }\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tfunction changeLabel( tagNumber, strNewLabel )\r\n\t\t\t{\r\n\t\t\t   var row = document.getElementById( \"table_row_myTable_\" + tagNumber );\r\n\r\n\t\t\t\trow.cells[ 2 ].innerHTML = \"&nbsp;\" + strNewLabel + \"&nbsp;\";\r\n\t\t\t}\r\n\r\n         function handleMenu( menuItemId, selectedIndices, tableData )\r\n         {\r\n            if ( selectedIndices == null || selectedIndices.length == 0 )\r\n            {\r\n               alert( \"");
				// The alert shown when no rows are selected is a localized string written straight
				// into the JavaScript literal.
				if (_jspx_meth_iman_string_0(pageContext)) return;
				out.write("\" );\r\n               return;\r\n            }\r\n\r\n\t\t\t\tdocument.DALabelPageForm.checkboxName.checked = false;\r\n\r\n\t\t\t   var div = document.getElementById( \"menu\" + 'myTable' + \"_0\" );\r\n\r\n\t\t\t\tdiv.hideDiv();\r\n\r\n\t\t\t\tfor ( var i = 0; i ");
				out.write("< selectedIndices.length; i++)\r\n\t\t\t\t{\r\n\t\t\t\t\tchangeLabel( selectedIndices[ i ], menuItemId );\r\n\r\n\t\t\t\t\tlabelArray[ selectedIndices[ i ]][ 1 ] = menuItemId;\r\n\r\n\t\t\t\t\tif ( labelArray[ selectedIndices[ i ]][ 1 ] == tableData[ selectedIndices[ i ]][ 1 ] )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tlabelArray[ selectedIndices[ i ]][ 1 ] = \"\";\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\tselectRow( selectedIndices[ i ], 'myTable', false );\r\n\r\n\t\t\t\t\tvar cb = document.getElementById( 'table_cb_myTable_' + selectedIndices[ i ] );\r\n\t\t\t\t\t\r\n\t\t\t\t\tcb.checked = false;\r\n\t\t\t\t}\r\n\r\n            return;\r\n         }\r\n\r\n\t\t");
				out.write("</SCRIPT>\r\n\t");
				out.write("</HEAD>\r\n\r\n\t");
				out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tonload = \"onLoad()\">\r\n\t\t");
				out.write("<FORM\r\n\t\t\t\tname=\"DALabelPageForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"webacc\">\r\n\r\n\t\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
				out.write("\r\n\t\t\t");
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
				out.write("\r\n\r\n\t\t\t");
				// Filled by isPageValid on the client. An empty value posts when no row was
				// changed.
				out.write("<input type=\"hidden\" name=\"labelData\" value=\"\"/>\r\n\r\n\t\t\t");
				out.print( jspConduit.string( "gams.ATTRIBUTE_LABEL_INSTRUCTIONS" ) );
				out.write("<br />");
				out.write("<br />\r\n\r\n         ");
				eMFrameFactory.getTaskContext( request ).getDirUtils();
				// attrList must hold name/label pairs in order, so its size has to be even. An odd
				// size makes get(i + 1) throw on the last pass, and the inner catch then ends the
				// page with the error message.
				List attrList = (List)request.getAttribute( "attrList" );
				AdminNamespace ns = (AdminNamespace)request.getAttribute("namespace");
				// One row per pair, using integer division: 6 entries give 3 rows, and an empty
				// list gives a zero-row table.
				TableCell[][] data = new TableCell[ attrList.size() / 2 ][];
				// attrList holds alternating attribute name / label entries
				for (int i = 0, cnt = 0; i < attrList.size(); i+=2)
				{
					// i walks the list two at a time while cnt counts rows. For example, i = 4
					// reads entries 4 and 5 into row 2.
					String attributeName = (String)attrList.get( i );
					String attributeLabel = (String)attrList.get( i + 1 );

					data[ cnt ] = new TableCell[ 2 ];

					// Each cell is built with its text passed twice, once for each constructor
					// argument. Column 0 is the attribute name and column 1 its current label,
					// which is what the client reads as tableData[i][1].
					data[ cnt ][ 0 ] = new TextTableCell( attributeName, attributeName );
					data[ cnt ][ 1 ] = new TextTableCell( attributeLabel, attributeLabel );

					cnt++;
				}
				
				// The table tag reads this grid through its "${data}" expression, so the attribute
				// name must match.
				request.setAttribute( "data", data );
				out.write("\r\n\r\n         ");
				// Table tag with id "myTable": the client script relies on that id in element ids
				// such as table_row_myTable_N and in menu_myTable_0, and on "handleMenu" as the
				// menu callback.
				com.novell.emframe.tags.iManDataTableTag _jspx_th_iman_dataTable_0 = (com.novell.emframe.tags.iManDataTableTag) this._jspx_tagPool_iman_dataTable_tableData_menuActionHandler_id.get(com.novell.emframe.tags.iManDataTableTag.class);
				_jspx_th_iman_dataTable_0.setPageContext(pageContext);
				_jspx_th_iman_dataTable_0.setParent(null);
				_jspx_th_iman_dataTable_0.setId("myTable");
				_jspx_th_iman_dataTable_0.setTableData("${data}");
				_jspx_th_iman_dataTable_0.setMenuActionHandler("handleMenu");
				// Standard body protocol: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes it
				// straight to out, and any other value buffers it in a pushed BodyContent.
				int _jspx_eval_iman_dataTable_0 = _jspx_th_iman_dataTable_0.doStartTag();
				if (_jspx_eval_iman_dataTable_0 != BodyTag.SKIP_BODY)
				{
					if (_jspx_eval_iman_dataTable_0 != BodyTag.EVAL_BODY_INCLUDE)
					{
						// From here until popBody, out points at the buffer, so body text reaches
						// the tag rather than the response.
						out = pageContext.pushBody();
						((BodyContent) out).clear();
						_jspx_th_iman_dataTable_0.setBodyContent((BodyContent) out);
						_jspx_th_iman_dataTable_0.doInitBody();
					}
					// The body runs again for as long as doAfterBody returns EVAL_BODY_AGAIN.
					do
					{
						out.write("\r\n\t\t\t\t");
						// Parent menu item "Actions" under the table tag. Its body creates one
						// child item per available label.
						com.novell.emframe.tags.iManMenuItemTag _jspx_th_iman_menuItem_0 = (com.novell.emframe.tags.iManMenuItemTag) this._jspx_tagPool_iman_menuItem_textKey_id.get(com.novell.emframe.tags.iManMenuItemTag.class);
						_jspx_th_iman_menuItem_0.setPageContext(pageContext);
						_jspx_th_iman_menuItem_0.setParent(_jspx_th_iman_dataTable_0);
						_jspx_th_iman_menuItem_0.setTextKey("gams.CHANGE_LABEL_TO");
						_jspx_th_iman_menuItem_0.setId("Actions");
						int _jspx_eval_iman_menuItem_0 = _jspx_th_iman_menuItem_0.doStartTag();
						if (_jspx_eval_iman_menuItem_0 != BodyTag.SKIP_BODY)
						{
							if (_jspx_eval_iman_menuItem_0 != BodyTag.EVAL_BODY_INCLUDE)
							{
								out = pageContext.pushBody();
								((BodyContent) out).clear();
								_jspx_th_iman_menuItem_0.setBodyContent((BodyContent) out);
								_jspx_th_iman_menuItem_0.doInitBody();
							}
							do
							{
								out.write("\r\n\t\t\t\t");
								// Conduit variables are strings and are compared and incremented
								// through the conduit. The loop runs optionIndex from 0 up to
								// LabelCount, so with LabelCount 3 it creates items for label.0 to
								// label.2.
								jspConduit.set("optionIndex", "0");
								jspConduit.set("totalOptions", jspConduit.var( "LabelCount" ) );
								while (jspConduit.lt(jspConduit.var("optionIndex"), jspConduit.var("totalOptions")))
								{
									out.write("\r\n\t\t\t\t\t\t");
									com.novell.emframe.tags.iManMenuItemTag _jspx_th_iman_menuItem_1 = (com.novell.emframe.tags.iManMenuItemTag) this._jspx_tagPool_iman_menuItem_textKey_id.get(com.novell.emframe.tags.iManMenuItemTag.class);
									_jspx_th_iman_menuItem_1.setPageContext(pageContext);
									_jspx_th_iman_menuItem_1.setParent(_jspx_th_iman_menuItem_0);
									// The text key and the id are both the label name, so the
									// menuItemId that handleMenu receives is the name written into
									// the table cell.
									_jspx_th_iman_menuItem_1.setTextKey(jspConduit.var("label." + jspConduit.var("optionIndex") + ".name"));
									_jspx_th_iman_menuItem_1.setId(jspConduit.var("label." + jspConduit.var("optionIndex") + ".name"));
									_jspx_th_iman_menuItem_1.doStartTag();
									// The child item has no body, so only the start and end tags
									// run. Returning on SKIP_PAGE leaves this handler out of the
									// pool.
									if ((_jspx_th_iman_menuItem_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
									{
										return;
									}
									// The same pool serves the parent and child menu items. A
									// child goes back only after it ends, while the parent stays
									// out until its own doEndTag.
									this._jspx_tagPool_iman_menuItem_textKey_id.reuse(_jspx_th_iman_menuItem_1);
									out.write("\r\n\t\t\t\t\t\t");
									jspConduit.inc("optionIndex");
									out.write("\r\n\t\t\t\t\t\t");
								}
								out.write("\r\n\t\t\t\t");
								int evalDoAfterBody = _jspx_th_iman_menuItem_0.doAfterBody();
								if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
									break;
							}
							while (true);
							// Restores the enclosing writer only when a buffer was pushed,
							// matching the earlier pushBody condition.
							if (_jspx_eval_iman_menuItem_0 != BodyTag.EVAL_BODY_INCLUDE)
								out = pageContext.popBody();
						}
						if ((_jspx_th_iman_menuItem_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
						{
							return;
						}
						this._jspx_tagPool_iman_menuItem_textKey_id.reuse(_jspx_th_iman_menuItem_0);
						out.write("\r\n\r\n            ");
						// Both column headers take the table tag as parent and are written inside
						// its body, after the menu.
						if (_jspx_meth_iman_columnHeader_0(_jspx_th_iman_dataTable_0, pageContext)) return;
						out.write("\r\n            ");
						if (_jspx_meth_iman_columnHeader_1(_jspx_th_iman_dataTable_0, pageContext)) return;
						out.write("\r\n         ");
						int evalDoAfterBody = _jspx_th_iman_dataTable_0.doAfterBody();
						if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
							break;
					}
					while (true);
					// Pops the table's body buffer, so the code below writes to the response
					// writer again.
					if (_jspx_eval_iman_dataTable_0 != BodyTag.EVAL_BODY_INCLUDE)
						out = pageContext.popBody();
				}
				if ((_jspx_th_iman_dataTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
				{
					return;
				}
				// The table handler goes back to its pool only after a normal end.
				this._jspx_tagPool_iman_dataTable_tableData_menuActionHandler_id.reuse(_jspx_th_iman_dataTable_0);
				out.write("\r\n\r\n\t\t\t");
				out.write("<script>\r\n\r\n\t\t\t\t");
				// optionIndex must be reset because the menu loop left it equal to totalOptions.
				// This loop writes each label name into element [i][0] of menu_myTable_0 on the
				// client, in the same order as the menu items.
				jspConduit.set("optionIndex", "0");
				jspConduit.set("totalOptions", jspConduit.var( "LabelCount" ) );
				while (jspConduit.lt(jspConduit.var("optionIndex"), jspConduit.var("totalOptions")))
				{
					out.write("\r\n\t\t\t\t\t\tmenu_myTable_0[ ");
					out.print( jspConduit.var("optionIndex") );
					out.write(" ][ 0 ] = \"");
					// The label name is printed inside a JavaScript string literal as it stands.
					out.print( jspConduit.var("label." + jspConduit.var("optionIndex") + ".name") );
					out.write("\";\r\n\t\t\t\t\t\t");
					jspConduit.inc("optionIndex");
					out.write("\r\n\t\t\t\t\t\t");
				}
				out.write("\r\n\t\t\t");
				out.write("</script>\r\n\r\n\t\t\t");
				out.write(" \r\n\t\t");
				out.write("</FORM>\r\n\t");
				out.write("</BODY>\r\n");
				out.write("</HTML> ");
			}
			catch (Exception ex)
			{
				// The error goes to the server log, and the page ends with a fixed message in
				// place of the remaining markup.
				ex.printStackTrace();
				out.write("Exception occured processing JSP page");
			}
			// This trailing text is written even after the inner catch has run.
			out.write("\r\n\r\n\t\t\t\t\t\t   ");
			out.write(" \r\n");
		}
		catch (Throwable t)
		{
			// out may still point at a pushed BodyContent when the error happened, so the original
			// writer is restored before its buffer is cleared.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
			{
				out.clearBuffer();
			}
			// Page context is null only if getPageContext failed, and then the throwable is not
			// passed on.
			if (pageContext != null) pageContext.handlePageException(t);
		}
		finally
		{
			// Runs on every exit, including the early returns on SKIP_PAGE.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Loads the "DevResources" string table. Like every helper below, it returns true when the tag
	 * ends with SKIP_PAGE, and in that case the handler is not returned to its pool.
	 */
	private boolean _jspx_meth_iman_stringtable_0(PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManStringtableTag _jspx_th_iman_stringtable_0 = (com.novell.emframe.tags.iManStringtableTag) this._jspx_tagPool_iman_stringtable_bundle.get(com.novell.emframe.tags.iManStringtableTag.class);
		_jspx_th_iman_stringtable_0.setPageContext(pageContext);
		_jspx_th_iman_stringtable_0.setParent(null);
		_jspx_th_iman_stringtable_0.setBundle("DevResources");
		_jspx_th_iman_stringtable_0.doStartTag();
		if ((_jspx_th_iman_stringtable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_stringtable_bundle.reuse(_jspx_th_iman_stringtable_0);
		return false;
	}

	/**
	 * Same as the first string table helper, but loads "BaseResources".
	 */
	private boolean _jspx_meth_iman_stringtable_1(PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManStringtableTag _jspx_th_iman_stringtable_1 = (com.novell.emframe.tags.iManStringtableTag) this._jspx_tagPool_iman_stringtable_bundle.get(com.novell.emframe.tags.iManStringtableTag.class);
		_jspx_th_iman_stringtable_1.setPageContext(pageContext);
		_jspx_th_iman_stringtable_1.setParent(null);
		_jspx_th_iman_stringtable_1.setBundle("BaseResources");
		_jspx_th_iman_stringtable_1.doStartTag();
		if ((_jspx_th_iman_stringtable_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_stringtable_bundle.reuse(_jspx_th_iman_stringtable_1);
		return false;
	}

	/**
	 * Same as the first string table helper, loading the third bundle named on the setBundle line.
	 */
	private boolean _jspx_meth_iman_stringtable_2(PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManStringtableTag _jspx_th_iman_stringtable_2 = (com.novell.emframe.tags.iManStringtableTag) this._jspx_tagPool_iman_stringtable_bundle.get(com.novell.emframe.tags.iManStringtableTag.class);
		_jspx_th_iman_stringtable_2.setPageContext(pageContext);
		_jspx_th_iman_stringtable_2.setParent(null);
		_jspx_th_iman_stringtable_2.setBundle("NMASResources");
		_jspx_th_iman_stringtable_2.doStartTag();
		if ((_jspx_th_iman_stringtable_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_stringtable_bundle.reuse(_jspx_th_iman_stringtable_2);
		return false;
	}

	/**
	 * Runs the stylesheet tag, which takes no attributes, inside HEAD.
	 */
	private boolean _jspx_meth_iman_stylesheet_0(PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManStylesheetTag _jspx_th_iman_stylesheet_0 = (com.novell.emframe.tags.iManStylesheetTag) this._jspx_tagPool_iman_stylesheet.get(com.novell.emframe.tags.iManStylesheetTag.class);
		_jspx_th_iman_stylesheet_0.setPageContext(pageContext);
		_jspx_th_iman_stylesheet_0.setParent(null);
		_jspx_th_iman_stylesheet_0.doStartTag();
		if ((_jspx_th_iman_stylesheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_stylesheet.reuse(_jspx_th_iman_stylesheet_0);
		return false;
	}

	/**
	 * Runs the data table scripts tag before the page's own script, which calls selectRow and uses
	 * the table's menu objects.
	 */
	private boolean _jspx_meth_iman_dataTableScripts_0(PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManDataTableScriptsTag _jspx_th_iman_dataTableScripts_0 = (com.novell.emframe.tags.iManDataTableScriptsTag) this._jspx_tagPool_iman_dataTableScripts.get(com.novell.emframe.tags.iManDataTableScriptsTag.class);
		_jspx_th_iman_dataTableScripts_0.setPageContext(pageContext);
		_jspx_th_iman_dataTableScripts_0.setParent(null);
		_jspx_th_iman_dataTableScripts_0.doStartTag();
		if ((_jspx_th_iman_dataTableScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_dataTableScripts.reuse(_jspx_th_iman_dataTableScripts_0);
		return false;
	}

	/**
	 * Runs the frame scripts tag in HEAD. It takes no attributes.
	 */
	private boolean _jspx_meth_iman_eMFrameScripts_0(PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManeMFrameScriptsTag _jspx_th_iman_eMFrameScripts_0 = (com.novell.emframe.tags.iManeMFrameScriptsTag) this._jspx_tagPool_iman_eMFrameScripts.get(com.novell.emframe.tags.iManeMFrameScriptsTag.class);
		_jspx_th_iman_eMFrameScripts_0.setPageContext(pageContext);
		_jspx_th_iman_eMFrameScripts_0.setParent(null);
		_jspx_th_iman_eMFrameScripts_0.doStartTag();
		if ((_jspx_th_iman_eMFrameScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_eMFrameScripts.reuse(_jspx_th_iman_eMFrameScripts_0);
		return false;
	}

	/**
	 * Runs the page scripts tag, the last of the head script tags before the inline SCRIPT block.
	 */
	private boolean _jspx_meth_iman_pageScripts_0(PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManPageScriptsTag _jspx_th_iman_pageScripts_0 = (com.novell.emframe.tags.iManPageScriptsTag) this._jspx_tagPool_iman_pageScripts.get(com.novell.emframe.tags.iManPageScriptsTag.class);
		_jspx_th_iman_pageScripts_0.setPageContext(pageContext);
		_jspx_th_iman_pageScripts_0.setParent(null);
		_jspx_th_iman_pageScripts_0.doStartTag();
		if ((_jspx_th_iman_pageScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_pageScripts.reuse(_jspx_th_iman_pageScripts_0);
		return false;
	}

	/**
	 * Writes the localized text for the fixed key into the alert call of handleMenu.
	 */
	private boolean _jspx_meth_iman_string_0(PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManStringTag _jspx_th_iman_string_0 = (com.novell.emframe.tags.iManStringTag) this._jspx_tagPool_iman_string_key.get(com.novell.emframe.tags.iManStringTag.class);
		_jspx_th_iman_string_0.setPageContext(pageContext);
		_jspx_th_iman_string_0.setParent(null);
		_jspx_th_iman_string_0.setKey("PKI.Menu.noCRLSelected");
		_jspx_th_iman_string_0.doStartTag();
		if ((_jspx_th_iman_string_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_string_key.reuse(_jspx_th_iman_string_0);
		return false;
	}

	/**
	 * First column header, parented to the table tag passed in, so it must be called inside the
	 * table body.
	 */
	private boolean _jspx_meth_iman_columnHeader_0(Tag _jspx_th_iman_dataTable_0, PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManColumnHeaderTag _jspx_th_iman_columnHeader_0 = (com.novell.emframe.tags.iManColumnHeaderTag) this._jspx_tagPool_iman_columnHeader_textKey.get(com.novell.emframe.tags.iManColumnHeaderTag.class);
		_jspx_th_iman_columnHeader_0.setPageContext(pageContext);
		_jspx_th_iman_columnHeader_0.setParent(_jspx_th_iman_dataTable_0);
		_jspx_th_iman_columnHeader_0.setTextKey("Attribute.masvAttrLabel");
		_jspx_th_iman_columnHeader_0.doStartTag();
		if ((_jspx_th_iman_columnHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_columnHeader_textKey.reuse(_jspx_th_iman_columnHeader_0);
		return false;
	}

	/**
	 * Second column header, also under the table tag, labeling the current-label column.
	 */
	private boolean _jspx_meth_iman_columnHeader_1(Tag _jspx_th_iman_dataTable_0, PageContext pageContext) throws Throwable
	{
		pageContext.getOut();
		com.novell.emframe.tags.iManColumnHeaderTag _jspx_th_iman_columnHeader_1 = (com.novell.emframe.tags.iManColumnHeaderTag) this._jspx_tagPool_iman_columnHeader_textKey.get(com.novell.emframe.tags.iManColumnHeaderTag.class);
		_jspx_th_iman_columnHeader_1.setPageContext(pageContext);
		_jspx_th_iman_columnHeader_1.setParent(_jspx_th_iman_dataTable_0);
		_jspx_th_iman_columnHeader_1.setTextKey("Attribute.masvLabel");
		_jspx_th_iman_columnHeader_1.doStartTag();
		if ((_jspx_th_iman_columnHeader_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE))
		{
			return true;
		}
		this._jspx_tagPool_iman_columnHeader_textKey.reuse(_jspx_th_iman_columnHeader_1);
		return false;
	}

	/**
	 * Static, so it is shared by all instances, and returned by getIncludes.
	 */
	private static Vector _jspx_includes;

	/**
	 * Shared by all three string table calls. Each call takes its own handler and returns it after
	 * use.
	 */
	private TagHandlerPool _jspx_tagPool_iman_stringtable_bundle = new TagHandlerPool();

	private TagHandlerPool _jspx_tagPool_iman_stylesheet = new TagHandlerPool();

	private TagHandlerPool _jspx_tagPool_iman_dataTableScripts = new TagHandlerPool();

	private TagHandlerPool _jspx_tagPool_iman_eMFrameScripts = new TagHandlerPool();

	private TagHandlerPool _jspx_tagPool_iman_pageScripts = new TagHandlerPool();

	private TagHandlerPool _jspx_tagPool_iman_string_key = new TagHandlerPool();

	/**
	 * Pool for the single attribute table tag, keyed by the attribute set it uses.
	 */
	private TagHandlerPool _jspx_tagPool_iman_dataTable_tableData_menuActionHandler_id = new TagHandlerPool();

	/**
	 * Serves both the "Actions" parent item and every per-label child item.
	 */
	private TagHandlerPool _jspx_tagPool_iman_menuItem_textKey_id = new TagHandlerPool();

	private TagHandlerPool _jspx_tagPool_iman_columnHeader_textKey = new TagHandlerPool();
}
