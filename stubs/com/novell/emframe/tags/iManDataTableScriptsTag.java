/*
 * Stand-in for the portal framework's tag that loads the data table scripts: marking rows,
 * checking them all, and showing and hiding a table's menus.
 */
package com.novell.emframe.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class iManDataTableScriptsTag extends TagSupport {

  private static final String SCRIPT = "<script language=\"JavaScript\">\r\n"
      + "function selectRow( index, tableId, selected )\r\n{\r\n"
      + "\tdocument.getElementById( \"table_row_\" + tableId + \"_\" + index ).style.backgroundColor = selected ? \"#cce0ff\" : \"\";\r\n}\r\n"
      + "function checkedRows( tableId )\r\n{\r\n"
      + "\tvar rows = new Array();\r\n"
      + "\tfor ( var i = 0, cb; ( cb = document.getElementById( \"table_cb_\" + tableId + \"_\" + i )) != null; i++ )\r\n"
      + "\t\tif ( cb.checked ) rows[ rows.length ] = i;\r\n"
      + "\treturn rows;\r\n}\r\n"
      + "function selectAllRows( tableId, selected )\r\n{\r\n"
      + "\tfor ( var i = 0, cb; ( cb = document.getElementById( \"table_cb_\" + tableId + \"_\" + i )) != null; i++ )\r\n"
      + "\t{\r\n\t\tcb.checked = selected;\r\n\t\tselectRow( i, tableId, selected );\r\n\t}\r\n}\r\n"
      + "function showDiv( id )\r\n{\r\n"
      + "\tvar div = document.getElementById( id );\r\n"
      + "\tdiv.hideDiv = function() { div.style.display = \"none\"; };\r\n"
      + "\tdiv.style.display = \"block\";\r\n}\r\n"
      + "</script>";

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().print(SCRIPT);
    } catch (IOException e) {
      throw new JspException(e.getMessage());
    }
    return SKIP_BODY;
  }
}
