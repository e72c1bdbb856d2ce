/*
 * Renders an HTML page for editing a list of excluded words, built on HttpJspBase. _jspService
 * writes the page top to bottom: shared includes, then head scripts from four pooled custom tags,
 * then an inline script, then a form with a text entry, add and remove links and a multi-select
 * list. Values come in through the JSPConduit var excludeListParam, which jsStringContent escapes
 * into a script string that onInit unpacks into the list. They go out through the hidden field
 * that isPageValid packs from the list options. Each tag helper borrows a handler from its pool
 * and hands it back when the tag completes normally, and _jspDestroy releases all four pools.
 */
package org.apache.jsp;

import com.novell.emframe.tags.iManOSScriptsTag;
import com.novell.emframe.tags.iManStringTag;
import com.novell.emframe.tags.iManStringtableTag;
import com.novell.emframe.tags.iManeMFrameScriptsTag;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.TagHandlerPool;

public class LMEnhancedPswdPolicyExcludeListPage_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Releases each of the four tag pools, so handlers still held in them are discarded when the
   * page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_iman_eMFrameScripts.release();
    _jspx_tagPool_iman_osScripts.release();
    _jspx_tagPool_iman_stringtable_bundle.release();
    _jspx_tagPool_iman_string_key.release();
  }

//  <iMan:string>
  private TagHandlerPool _jspx_tagPool_iman_string_key = new TagHandlerPool();

//  <iMan:stringtable>
  private TagHandlerPool _jspx_tagPool_iman_stringtable_bundle = new TagHandlerPool();

//  <iMan:osScripts>
  private TagHandlerPool _jspx_tagPool_iman_osScripts = new TagHandlerPool();

//  <iMan:eMFrameScripts>
  private TagHandlerPool _jspx_tagPool_iman_eMFrameScripts = new TagHandlerPool();

  /**
   * Writes the whole response in one pass. A true result from any tag helper returns at once and
   * leaves the rest of the page unwritten, but the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are created, so the UTF-8 charset applies to
      // everything written below.
      response.setContentType("text/html;charset=utf-8");
      // Requests a session, an 8192-character output buffer and autoflush, in that argument order.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The conduit supplies the include paths, page variables and localized strings used
      // throughout the rest of the page.
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      out.write("\r\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("NMAS/NMASIncludes_inc.jsp"), out, true);
      out.write("\r\n");
      // Only Exceptions from the page body are caught here; they are printed and a fixed message
      // is appended to whatever was already written. Other Throwables, including those the tag
      // helpers declare, fall through to the outer handler.
      try {
      out.write("<HTML>\r\n\t");
      out.write("<head>\r\n\t\t");
      out.write("<title>");
      out.print(jspConduit.var("bookTitle"));
      out.write("</title>\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("NMAS/NMASStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n      ");
      if (_jspx_meth_iman_eMFrameScripts_0(pageContext))
        return;
      out.write("\r\n      ");
      if (_jspx_meth_iman_osScripts_0(pageContext))
        return;
      out.write("\r\n\t\t");
      if (_jspx_meth_iman_stringtable_0(pageContext))
        return;
      out.write("\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print(jspConduit.getModulesUrl() + "/dev/javascripts/");
      out.write("PageScripts.js\">>");
      out.write("</script>\r\n\t\t");
      out.write("<script language=\"JavaScript\">\r\n\t\t");
      // isPageValid copies every option value of ExcludeList into a list and stores pack(list) in
      // the hidden field. pack is not defined on this page. The script text is split into separate
      // writes at each '<', but the browser receives it unchanged.
      out.write("<!--\r\n\r\n         function isPageValid()\r\n         {\r\n\t\t\t\twith ( document.Form )\r\n\t\t\t\t{\r\n\t\t\t      var opts = ExcludeList.options;\r\n\t\t\t      var list = new Array();\r\n\t\t\t      for(var i=0; i");
      // selKeyDown makes Enter (13) add the typed word and return false so the key has no default
      // action. Delete (46) removes the selected entries only when the text field is empty;
      // otherwise it edits the text as usual.
      out.write("<opts.length; i++)\r\n\t\t\t         list[i] = opts[i].value;\r\n\r\n\t\t\t\t\texcludeListHiddenField.value = pack( list );\r\n\t\t\t\t}\r\n         }\r\n\r\n\t\t\t// onKeyDown handler for expaned mode textfield\r\n\t\t\tfunction selKeyDown(event)\r\n\t\t\t{\r\n\t\t\t   if(!event.keyCode)\r\n\t\t\t   {\r\n\t\t\t      return;\r\n\t\t\t   }\r\n\r\n\t\t\t   var keyCode = event.keyCode;\r\n\r\n\t\t\t   if(keyCode==13)  // enter key\r\n\t\t\t   {\r\n\t\t\t\t\taddWord();\r\n\t\t\t      return false;\r\n\t\t\t   }\r\n\t\t\t   else if(keyCode == 46) // delete key\r\n\t\t\t   {\r\n\t\t\t      if(document.forms[0].excludeListEntry.value!=\"\")\r\n\t\t\t      {\r\n\t\t\t         return true;\r\n\t\t\t      }\r\n\t\t\t\t\tremoveWord();\r\n\t\t\t      return false;\r\n\t\t\t   }\r\n\t\t\t   else\r\n\t\t\t   {\r\n\t\t\t      return true;\r\n\t\t\t   }\r\n\t\t\t}\r\n\r\n\t\t\tfunction isDuplicate( word )\r\n\t\t\t{\r\n\t\t\t\twith ( document.Form )\r\n\t\t\t\t{\r\n\t\t\t      var opts = ExcludeList.options;\r\n\t\t\t      for(var i=0; i");
      out.write("<opts.length; i++)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif ( opts[i].value == word )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\talert( \"");
      // The tag writes the message for key Widgets.valuesMustBeUnique directly between the alert
      // quotes, with no escaping by jsStringContent.
      if (_jspx_meth_iman_string_0(pageContext))
        return;
      // addWord rejects a duplicate, appends the word as a new option, restores the previous
      // selection, then clears and refocuses the entry field.
      out.write("\" );\r\n\t\t\t\t\t\t\treturn true;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\r\n\t\t\tfunction addWord()\r\n\t\t\t{\r\n\t\t\t\twith ( document.forms[ 0 ] )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar i = ExcludeList.selectedIndex;\r\n\t\t\t\t\tvar val = excludeListEntry.value;\r\n\r\n\t\t\t\t\tif ( isDuplicate( val ))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\tExcludeList.options[ ExcludeList.options.length ] = new Option( val, val );\r\n\t\t\t\t\tExcludeList.selectedIndex = i;\r\n\r\n\t\t\t\t\texcludeListEntry.value = \"\";\r\n\t\t\t\t\texcludeListEntry.focus();\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tfunction removeWord()\r\n\t\t\t{\r\n\t\t\t\twith ( document.forms[ 0 ] )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( ExcludeList.selectedIndex ");
      // removeWord walks from the last option to the first, so deleting one option never shifts an
      // index it has yet to visit. Example: four options with 1 and 2 selected and old = 1. Index
      // 3 is kept, 2 and 1 are removed, and since 1 < 2 remaining options, the selection stays at
      // 1.
      out.write("< 0 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\tvar i = ExcludeList.options.length - 1;\r\n\t\t\t   \tvar old = ExcludeList.selectedIndex;\r\n\r\n\t\t\t\t\twhile ( i > -1 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif ( ExcludeList.options[ i ].selected )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tExcludeList.options[ i ] = null;\r\n\t\t\t\t\t\t}\r\n\r\n\t\t\t\t\t\ti--;\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t   ExcludeList.selectedIndex = ( old >= ExcludeList.options.length ? ExcludeList.options.length - 1 : old );\r\n\r\n\t\t\t\t   // MOZILLA_HACK: still shows text for last item\r\n\t\t\t\t   if ( ExcludeList.options.length == 0 )\r\n\t\t\t   \t{\r\n\t\t\t      \tExcludeList.options[0] = new Option(\"\",\"\");\r\n\t\t\t      \tExcludeList.options[0] = null;\r\n\t\t\t   \t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n         function onInit()\r\n         {\r\n            ");
      // The prefill script is emitted only when excludeListParam is not the empty string.
      // Otherwise onInit has an empty body and the list starts empty.
      if (!"".equals(jspConduit.var("excludeListParam"))) {
      // onInit empties the select, then adds one option per unpacked entry, using the entry as
      // both text and value.
      out.write("\r\n\t\t\t\t   var l = document.getElementById(\"ExcludeList\");\r\n\t\t\t\t   l.length = 0;\r\n\t\t\t\t   var list = unpack( \"");
      // The value is placed inside a double-quoted script string, so it is escaped first.
      out.print(jsStringContent(jspConduit.var("excludeListParam")));
      out.write("\");\r\n\t\t\t\t   for(var i=0; i");
      out.write("<list.length; i++)\r\n\t\t\t\t      l[l.length] = new Option(list[i], list[i]);\r\n            ");
      }
      out.write("\r\n         }\r\n\r\n\t\t//-->\r\n\t\t");
      out.write("</script>\r\n\t");
      out.write("</head>\r\n\r\n\t");
      out.write("<body onload=\"onInit()\">\r\n\t\t");
      // The hidden field starts empty and holds the packed list only after isPageValid has run.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\">\r\n         ");
      out.write("<input type=hidden name=\"excludeListHiddenField\" value=\"\">\r\n\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("<table border=\"0\">\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td class=\"tablesubhead1\">");
      out.print(jspConduit.string("NMAS.EnhancedPswdPolicy.PasswordExcludeList"));
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t      ");
      out.write("<INPUT\r\n\t\t\t      \tname = \"excludeListEntry\"\r\n\t\t\t      \ttype = text\r\n\t\t\t      \tvalue = \"\"\r\n\t\t\t\t\t\tonkeydown = \"return selKeyDown(event);\"\r\n\t\t\t      \tstyle = \"width:200\"\r\n\t\t\t      \tsize = \"20\">\r\n\t\t\t      ");
      out.write("<A href=\"javascript:addWord()\">");
      out.write("<IMG alt=\"Add item\" src=\"/nps/portal/modules/dev/images/iconadd.gif\" border=0>");
      out.write("</A>\r\n\t\t\t      ");
      out.write("<A href=\"javascript:removeWord()\">");
      out.write("<IMG alt=\"Remove item\" src=\"/nps/portal/modules/dev/images/iconremove.gif\" border=0>");
      out.write("</A>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n                  ");
      out.write("<SELECT id=\"ExcludeList\" name=\"ExcludeList\" style=\"width:200;\" size=\"20\" multiple>\r\n\t\t\t\t\t\t");
      out.write("</select>\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("</table>\r\n\t\t");
      out.write("</form>\r\n\t");
      out.write("</body>\r\n");
      out.write("</HTML> ");
       } catch (Exception e) {e.printStackTrace();out.write("Exception occured processing JSP page"); }
      out.write("\r\n");
    } catch (Throwable t) {
      // Discards partly written output so the error handling below starts from an empty buffer.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // Passes the failure to the page context, which decides how the error reaches the client.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Borrows a handler from its pool, gives it this page context with no parent tag, and runs start
   * and end. It returns true when doEndTag asks to skip the page. On that path the handler is not
   * put back into the pool.
   */
  private boolean _jspx_meth_iman_eMFrameScripts_0(PageContext pageContext)
	throws Throwable
  {
    pageContext.getOut();
    //  iman:eMFrameScripts
    iManeMFrameScriptsTag _jspx_th_iman_eMFrameScripts_0 = (iManeMFrameScriptsTag) _jspx_tagPool_iman_eMFrameScripts.get(iManeMFrameScriptsTag.class);
    _jspx_th_iman_eMFrameScripts_0.setPageContext(pageContext);
    _jspx_th_iman_eMFrameScripts_0.setParent(null);
    _jspx_th_iman_eMFrameScripts_0.doStartTag();
    if (_jspx_th_iman_eMFrameScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
    }
    _jspx_tagPool_iman_eMFrameScripts.reuse(_jspx_th_iman_eMFrameScripts_0);
    return false;
  }

  private boolean _jspx_meth_iman_osScripts_0(PageContext pageContext)
	throws Throwable
  {
    pageContext.getOut();
    //  iman:osScripts
    iManOSScriptsTag _jspx_th_iman_osScripts_0 = (iManOSScriptsTag) _jspx_tagPool_iman_osScripts.get(iManOSScriptsTag.class);
    _jspx_th_iman_osScripts_0.setPageContext(pageContext);
    _jspx_th_iman_osScripts_0.setParent(null);
    _jspx_th_iman_osScripts_0.doStartTag();
    if (_jspx_th_iman_osScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
    }
    _jspx_tagPool_iman_osScripts.reuse(_jspx_th_iman_osScripts_0);
    return false;
  }

  /**
   * Same sequence as the other tag helpers, with the handler's bundle set to DevResources before
   * the tag starts.
   */
  private boolean _jspx_meth_iman_stringtable_0(PageContext pageContext)
	throws Throwable
  {
    pageContext.getOut();
    //  iman:stringtable
    iManStringtableTag _jspx_th_iman_stringtable_0 = (iManStringtableTag) _jspx_tagPool_iman_stringtable_bundle.get(iManStringtableTag.class);
    _jspx_th_iman_stringtable_0.setPageContext(pageContext);
    _jspx_th_iman_stringtable_0.setParent(null);
    _jspx_th_iman_stringtable_0.setBundle("DevResources");
    _jspx_th_iman_stringtable_0.doStartTag();
    if (_jspx_th_iman_stringtable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
    }
    _jspx_tagPool_iman_stringtable_bundle.reuse(_jspx_th_iman_stringtable_0);
    return false;
  }

  /**
   * Runs the string tag for key Widgets.valuesMustBeUnique. Its output lands inside the alert call
   * of isDuplicate.
   */
  private boolean _jspx_meth_iman_string_0(PageContext pageContext)
	throws Throwable
  {
    pageContext.getOut();
    //  iman:string
    iManStringTag _jspx_th_iman_string_0 = (iManStringTag) _jspx_tagPool_iman_string_key.get(iManStringTag.class);
    _jspx_th_iman_string_0.setPageContext(pageContext);
    _jspx_th_iman_string_0.setParent(null);
    _jspx_th_iman_string_0.setKey("Widgets.valuesMustBeUnique");
    _jspx_th_iman_string_0.doStartTag();
    if (_jspx_th_iman_string_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
    }
    _jspx_tagPool_iman_string_key.reuse(_jspx_th_iman_string_0);
    return false;
  }

  private static String jsStringContent(Object value) {
    // String.valueOf turns a null value into the text "null" rather than failing.
    String s = String.valueOf(value);
    // The extra 16 characters of capacity leave room for a few escapes before the buffer grows.
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\') {
        sb.append("\\\\");
      } else if (c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == '\u2028' || c == '\u2029') {
        String hex = Integer.toHexString(c).toUpperCase();
        sb.append("\\u");
        for (int p = hex.length(); p < 4; p++) {
          sb.append('0');
        }
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
