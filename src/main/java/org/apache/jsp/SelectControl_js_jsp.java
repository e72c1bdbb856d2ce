/*
 * Emits a library of client-side JavaScript functions for HTML select lists. The functions add
 * options in sorted order, reject duplicates, remove options, read selections, move a single
 * option up or down, and move selected options from one list to another. Each function finds its
 * list by evaluating "document." plus a control name. Most of them build on memberExists,
 * newMember and getNumberSelected. Only the alerts for duplicate entries and for moving with more
 * than one option selected are localized; that text comes from the request's JSPConduit and is
 * written into the script.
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

public class SelectControl_js_jsp extends HttpJspBase {


    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }


  /**
   * Writes the whole script in one pass. Fixed text goes straight to the buffered JspWriter, and
   * three conduit strings are spliced into alert calls.
   */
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
      // The content type with its UTF-8 charset is set before the page context hands out the
      // writer, so the writer encodes output with that charset.
      response.setContentType("text/html;charset=utf-8");
      // The arguments give no error-page URL, ask for a session, and set an 8192-byte buffer that
      // flushes automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\r\n");

	// The conduit is looked up from the request and used only for the localized alert messages
	// below.
	JSPConduit 		jspConduit 		= JSPConduit.getJSPConduit(request);
	

      out.write("\r\n");
      // insertIntoList keeps the list in case-insensitive order by text and assumes it is already
      // in that order. A blank option is appended to grow the list, then texts, values and selected
      // flags shift down one slot from the end to i. For example, with [apple, cherry] and "Banana",
      // i is 1, cherry is copied to slot 2, and Banana fills slot 1. Equal text goes after the
      // existing entries because the test is a strict less-than.
      out.write("\r\nfunction insertIntoList( list, text, value )\r\n{\r\n\tfor ( i = 0; i ");
      out.write("< list.options.length; i++ )\r\n\t{\r\n\t\tif ( text.toLowerCase() ");
      out.write("< list.options[i].text.toLowerCase() )\r\n\t\t{\r\n\t\t\tlist.options[ list.options.length ] = new Option( \"\", \"\", false, false );\r\n\r\n\t\t\tfor ( j = list.options.length - 1; j > i; j-- )\r\n\t\t\t{\r\n\t\t\t\tlist.options[ j ].text  = list.options[ j - 1 ].text;\r\n\t\t\t\tlist.options[ j ].value = list.options[ j - 1 ].value;\r\n\t\t\t\tlist.options[ j ].selected = list.options[ j - 1 ].selected;\r\n\t\t\t}\r\n\r\n\t\t\tvar newOption = new Option( text, value, false, false );\r\n\t\t\tlist.options[ i ] = newOption;\r\n\r\n\t\t\treturn newOption;\r\n\t\t}\r\n\t}\r\n\r\n\t// If we get here, the new option belongs at the end of the list\r\n\tvar newOption = new Option( text, value, false, false );\r\n\tlist.options[ list.options.length ] = newOption;\r\n\t\r\n\treturn newOption;\r\n}\r\n\r\n");
      // newMember ignores null or empty strings and returns null for them. With noDuplicates equal
      // to 1 (true also compares equal), a value already in the list makes it alert when warn is
      // true and return undefined. Otherwise the string is inserted in sorted order as both text
      // and value, and the new Option is returned.
      out.write("\r\nfunction newMember( optionString, ctrlName, noDuplicates, warn )\r\n{\r\n  \tvar selectLength = eval( \"document.\" + ctrlName + \".length\" );\r\n\r\n\tif ( (optionString != null) && (optionString != \"\") )\r\n\t{\r\n\t\tif ( noDuplicates == 1 )\r\n\t\t{\r\n\t\t\tif ( memberExists(optionString, ctrlName) > -1 )\r\n\t\t\t{\r\n\t\t\t\tif ( warn == true )\r\n\t\t\t\t\talert( \"");
      // The localized message goes through JSPConduit.toScript before it is placed inside the
      // double-quoted alert literal.
      out.print(JSPConduit.toScript(jspConduit.string("NMAS.EntryDuplicate")));
      out.write("\" );\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t");
      out.write("\r\n\t\treturn insertIntoList(\r\n\t\t\teval( \"document.\" + ctrlName ),\r\n\t\t\toptionString,\r\n\t\t\toptionString );\r\n\t}\r\n\treturn null;\r\n}\r\n\r\n");
      // memberExists matches on option value, not text, and returns the index of the first match
      // or -1.
      out.write("\r\nfunction memberExists( strName, ctrlName )\r\n{\r\n\tvar selectLength = eval( \"document.\" + ctrlName + \".length\" );\r\n\tfor ( var i=0; i");
      out.write("<selectLength; i++ )\r\n\t{\r\n\t\tvar cur = eval( \"document.\" + ctrlName + \".options[i].value\" );\r\n\t\tif ( cur == strName )\r\n\t\t\treturn i;\r\n\t}\r\n\r\n\treturn -1;\r\n}\r\n\r\n");
      // removeMember deletes only the first option whose value matches. Assigning null to a
      // select's indexed entry removes that option.
      out.write("\r\nfunction removeMember( strName, ctrlName )\r\n{\r\n\tvar index = memberExists( strName, ctrlName );\r\n\tif ( index != -1 )\r\n\t{\r\n\t\teval(\"document.\" + ctrlName + \"[index] = null\" );\r\n\t\treturn true;\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n");
      // removeMemberAtIndex returns false for -1 and for any index at or past the list length. No
      // other check is made, so other negative indexes reach the removal.
      out.write("\r\nfunction removeMemberAtIndex( index, ctrlName )\r\n{\r\n\tif ( index != -1 )\r\n\t{\r\n\t\tif ( eval(\"document.\" + ctrlName + \".length\") > index )\r\n\t\t{\r\n\t\t\teval(\"document.\" + ctrlName + \"[index] = null\" );\r\n\t\t\treturn true;\r\n\t\t}\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n");
      // removeAllMembers removes from the last option down, so each index is still valid after the
      // option above it has gone.
      out.write("\r\nfunction removeAllMembers( ctrlName )\r\n{\r\n\tvar selectLength = eval( \"document.\" + ctrlName + \".length\" );\r\n\tfor ( var i=selectLength-1; i>=0; i-- )\r\n\t{\r\n\t\teval(\"document.\" + ctrlName + \".options[i] = null\" );\r\n\t}\r\n}\r\n\r\n");
      out.write("\r\nfunction getSelectedIndex( ctrlName )\r\n{\r\n\treturn ( eval(\"document.\" + ctrlName + \".selectedIndex\") );\r\n}\r\n\r\n");
      out.write("\r\nfunction selectOption( ctrlName, optionText )\r\n{\r\n\tvar index = memberExists( optionText, ctrlName );\r\n\tif ( index != -1 )\r\n\t{\r\n\t\teval( \"document.\" + ctrlName + \".options[index].selected = true\" );\r\n\t\treturn true;\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n");
      // getSelectedOptionText returns the value, not the text, of the first selected option, and
      // returns "" when nothing is selected.
      out.write("\r\nfunction getSelectedOptionText( ctrlName )\r\n{\r\n\tvar selectedIndex \t= eval( \"document.\" + ctrlName + \".selectedIndex\" );\r\n\r\n\tif ( selectedIndex == -1 )\r\n\t{\r\n\t\treturn \"\";\r\n\t}\r\n\r\n\tvar selectedMember \t= eval( \"document.\" + ctrlName + \".options[selectedIndex].value\" );\r\n\tif ( selectedMember == \"\" )\r\n\t\treturn \"\";\r\n\treturn selectedMember;\r\n}\r\n\r\n");
      // getNumberSelected returns 0 at once when selectedIndex is -1. Otherwise it counts every
      // selected option, so multi-select lists report their full count.
      out.write("\r\nfunction getNumberSelected( ctrlName )\r\n{\r\n\tvar selectedIndex \t= eval( \"document.\" + ctrlName + \".selectedIndex\" );\r\n\r\n\tif ( selectedIndex == -1 )\r\n\t\treturn 0;\r\n\r\n\tvar srcIndex = 0;\r\n\tvar len = eval( \"document.\" + ctrlName + \".length\" );\r\n\tvar countSelected = 0;\r\n\tfor ( srcIndex = len - 1; srcIndex >= 0; srcIndex-- )\r\n\t{\r\n\t\tvar isSelected = eval( \"document.\" + ctrlName + \"[srcIndex].selected == true\" );\r\n\t\tif ( isSelected )\r\n\t\t\tcountSelected++;\r\n\t}\r\n\r\n\treturn countSelected;\r\n}\r\n\r\n");
      out.write("\r\nfunction getSelectedMVOptionText( ctrlName )\r\n{\r\n\t");
      // getSelectedMVOptionText collects the values of the selected options in list order.
      // dstIndex keeps the array packed, so a list [a, b*, c, d*] gives [b, d].
      out.write("\r\n\tvar retArray = new Array();\r\n\tvar retArrayLength = eval( \"document.\" + ctrlName + \".length\" );\r\n\tvar srcIndex, dstIndex = 0;\r\n\tfor ( srcIndex = 0, dstIndex = 0; srcIndex ");
      out.write("< retArrayLength; srcIndex++ )\r\n\t{\r\n\t\tvar isSelected = eval( \"document.\" + ctrlName + \"[srcIndex].selected == true\" );\r\n\t\tif ( isSelected == true )\r\n\t\t\tretArray[ dstIndex++ ] = eval( \"document.\" + ctrlName + \".options[srcIndex].value\" );\r\n\t}\r\n\r\n\treturn retArray;\r\n}\r\n\r\n");
      out.write("\r\nfunction getMVOptionText( ctrlName )\r\n{\r\n\t");
      // getMVOptionText copies every option value in list order, whether selected or not.
      out.write("\r\n\tvar retArray = new Array();\r\n\tvar retArrayLength = eval( \"document.\" + ctrlName + \".length\" );\r\n\tvar srcIndex, dstIndex = 0;\r\n\tfor ( srcIndex = 0, dstIndex = 0; srcIndex ");
      out.write("< retArrayLength; srcIndex++ )\r\n\t{\r\n\t\tretArray[ dstIndex++ ] = eval( \"document.\" + ctrlName + \".options[srcIndex].value\" );\r\n\t}\r\n\r\n\treturn retArray;\r\n}\r\n\r\n");
      out.write("\r\nfunction setSelectOptionsFromArray( ctrlName, aOptions )\r\n{\r\n\t");
      // setSelectOptionsFromArray clears the list, then adds each entry through newMember with
      // duplicates rejected and warned about. It stops at the first entry that newMember does not
      // add and returns false, keeping the entries already added. For example, ["b", "a", "b"]
      // leaves the list as [a, b], alerts once, and returns false.
      out.write("\r\n\tremoveAllMembers( ctrlName );\r\n\r\n\t");
      out.write("\r\n\tvar noDuplicates = true;\r\n\tvar warn = true;\r\n\tfor( var i=0; i");
      out.write("<aOptions.length; i++ )\r\n\t{\r\n\t\tif ( !newMember(aOptions[i], ctrlName, noDuplicates, warn) )\r\n\t\t\treturn false;\r\n\t}\r\n\r\n\treturn true;\r\n}\r\n\r\n");
      // Moving needs exactly one selected option. None returns silently; more than one shows the
      // localized alert.
      out.write("\r\nfunction moveOptionUp( ctrlName )\r\n{\r\n\tif ( getNumberSelected(ctrlName) == 0 )\r\n\t\treturn;  ");
      out.write("\r\n\r\n\tif ( getNumberSelected(ctrlName) > 1 )\r\n\t{\r\n\t\talert( \"");
      out.print(JSPConduit.toScript(jspConduit.string("NMAS.SingleSelectOnMoveUp")));
      out.write("\" );\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar sel = getSelectedIndex( ctrlName );\r\n\tif ( sel == 0 )\r\n\t\treturn;  ");
      // The swap replaces both options with new ones whose text and value are both the old value.
      // With values [a, b, c] and c selected, the list becomes [a, c, b], and c stays selected at
      // index 1.
      out.write("\r\n\tvar oneAboveVal = eval( \"document.\" + ctrlName + \".options[sel-1].value\" );\r\n\tvar thisVal = eval( \"document.\" + ctrlName + \".options[sel].value\" );\r\n\r\n\t");
      out.write("\r\n\teval(\"document.\" + ctrlName + \".options[sel-1] = new Option(thisVal,thisVal,false,true);\" );\r\n\teval(\"document.\" + ctrlName + \".options[sel] = new Option(oneAboveVal,oneAboveVal,false,false);\" );\r\n\r\n\treturn;\r\n}\r\n\r\n");
      out.write("\r\nfunction moveOptionDown( ctrlName )\r\n{\r\n\tif ( getNumberSelected(ctrlName) == 0 )\r\n\t\treturn;  ");
      out.write("\r\n\r\n\tif ( getNumberSelected(ctrlName) > 1 )\r\n\t{\r\n\t\talert( \"");
      out.print(JSPConduit.toScript(jspConduit.string("NMAS.SingleSelectOnMoveDown")));
      // An option already at the bottom (index len - 1) has nowhere to move, so the function
      // returns. The swap below mirrors moveOptionUp with sel + 1.
      out.write("\" );\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar len = eval( \"document.\" + ctrlName + \".length\" );\r\n\tvar sel = getSelectedIndex( ctrlName );\r\n\tif ( sel == (len - 1) )\r\n\t\treturn;  ");
      out.write("\r\n\tvar oneBelowVal = eval( \"document.\" + ctrlName + \".options[sel+1].value\" );\r\n\tvar thisVal = eval( \"document.\" + ctrlName + \".options[sel].value\" );\r\n\r\n\t");
      out.write("\r\n\teval(\"document.\" + ctrlName + \".options[sel+1] = new Option(thisVal,thisVal,false,true);\" );\r\n\teval(\"document.\" + ctrlName + \".options[sel] = new Option(oneBelowVal,oneBelowVal,false,false);\" );\r\n\r\n\treturn;\r\n}\r\n\r\n");
      // addToRemoveFrom does nothing if either list is disabled or fromCtrl has no selection. It
      // walks fromCtrl from the end, adds each selected value to toCtrl through newMember
      // (duplicates warned about and not added), and records the index in delArray under that same
      // index.
      out.write("\r\nfunction addToRemoveFrom( toCtrl, fromCtrl )\r\n{\r\n\tif ( eval(\"document.\" + fromCtrl + \".disabled\") == true ||\r\n\t     eval(\"document.\" + toCtrl + \".disabled\") == true\r\n\t\t)\r\n\t\treturn; ");
      out.write("\r\n\r\n\tvar sel = getSelectedIndex( fromCtrl );\r\n\tif ( sel == -1 )\r\n\t\treturn; ");
      out.write("\r\n\tvar len = eval( \"document.\" + fromCtrl + \".length\" );\r\n\tvar delArray = new Array();\r\n\tfor ( var i=len-1; i>=0; i-- )\r\n\t{\r\n\t\tvar isSelected = eval( \"document.\" + fromCtrl + \"[i].selected == true\" );\r\n\t\tif ( isSelected )\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tvar value \t= eval( \"document.\" + fromCtrl + \".options[i].value\" );\r\n\t\t\tnewMember( value, toCtrl, true, true ); ");
      out.write("\r\n\t\t\tdelArray[i]=i;\r\n\t\t}\r\n\t}\r\n\t");
      // Removal waits until every selected value has been read, and runs from the highest index
      // down so that earlier removals do not shift the indexes still to be removed.
      out.write("\r\n\tfor ( var i=delArray.length-1; i>=0; i-- )\r\n\t{\r\n\t\teval( \"document.\" + fromCtrl + \"[delArray[i]] = null\" );\r\n\t}\r\n}\r\n\r\n");
    } catch (Throwable t) {
      // Output already buffered is discarded so the page-exception handler starts with an empty
      // response body. Buffered output was requested at 8192 bytes above.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context goes back to the factory whether the page finished or threw.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
