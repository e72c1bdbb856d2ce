/*
 * Stand-in for the portal framework's data table tag. Its body names the columns and the menus;
 * at its end it writes the menus, a table with a checkbox per row, and a script that hands the
 * rows' cell values (tableData) and each menu's [item id, item text] pairs (menu_ID_n) to the
 * page's scripts.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.dataTable.TableCell;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

import static com.novell.webaccess.common.JSPConduit.toDisplay;
import static com.novell.webaccess.common.JSPConduit.toScript;

public class iManDataTableTag extends BodyTagSupport {

  private String menuActionHandler;
  private String tableData;
  private List<String> columns;
  private List<String> menuTitles;
  private List<List<String[]>> menuItems;

  public void setMenuActionHandler(String menuActionHandler) {
    this.menuActionHandler = menuActionHandler;
  }

  /** An EL expression, such as "${data}", that gives the rows as TableCell[][]. */
  public void setTableData(String tableData) {
    this.tableData = tableData;
  }

  void addColumn(String title) {
    columns.add(title);
  }

  void addMenu(String title, List<String[]> items) {
    menuTitles.add(title);
    menuItems.add(items);
  }

  public int doStartTag() {
    columns = new ArrayList<String>();
    menuTitles = new ArrayList<String>();
    menuItems = new ArrayList<List<String[]>>();
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    TableCell[][] rows = (TableCell[][]) ExpressionEvaluatorManager.evaluate("tableData", tableData, Object.class, this, pageContext);
    String table = "'" + id + "'";
    JspWriter out = pageContext.getOut();
    try {
      for (int n = 0; n < menuTitles.size(); n++) {
        String menu = "menu_" + id + "_" + n;
        out.print("<a href=\"javascript:showDiv('menu" + id + "_" + n + "')\">" + toDisplay(menuTitles.get(n)) + "</a>\r\n");
        out.print("<div id=\"menu" + id + "_" + n + "\" style=\"display:none\">\r\n");
        for (int i = 0; i < menuItems.get(n).size(); i++) {
          out.print("<a href=\"javascript:" + menuActionHandler + "(" + menu + "[" + i + "][0], checkedRows(" + table + "), tableData)\">"
              + toDisplay(menuItems.get(n).get(i)[1]) + "</a><br>\r\n");
        }
        out.print("</div>\r\n");
      }
      out.print("<table id=\"table_" + id + "\">\r\n<tr><th><input type=\"checkbox\" name=\"checkboxName\" onclick=\"selectAllRows(" + table + ", this.checked)\"></th>");
      for (String title : columns) {
        out.print("<th>" + toDisplay(title) + "</th>");
      }
      out.print("</tr>\r\n");
      for (int i = 0; i < rows.length; i++) {
        out.print("<tr id=\"table_row_" + id + "_" + i + "\"><td><input type=\"checkbox\" id=\"table_cb_" + id + "_" + i
            + "\" onclick=\"selectRow(" + i + ", " + table + ", this.checked)\"></td>");
        for (TableCell cell : rows[i]) {
          out.print("<td>&nbsp;" + toDisplay(cell.getText()) + "&nbsp;</td>");
        }
        out.print("</tr>\r\n");
      }
      out.print("</table>\r\n<script>\r\nvar tableData = [");
      for (int i = 0; i < rows.length; i++) {
        out.print(i == 0 ? "\r\n  [" : ",\r\n  [");
        for (int c = 0; c < rows[i].length; c++) {
          out.print((c == 0 ? "\"" : ", \"") + toScript(rows[i][c].getValue()) + "\"");
        }
        out.print("]");
      }
      out.print("];\r\n");
      for (int n = 0; n < menuItems.size(); n++) {
        out.print("var menu_" + id + "_" + n + " = [");
        for (int i = 0; i < menuItems.get(n).size(); i++) {
          String[] item = menuItems.get(n).get(i);
          out.print((i == 0 ? "[\"" : ", [\"") + toScript(item[0]) + "\", \"" + toScript(item[1]) + "\"]");
        }
        out.print("];\r\n");
      }
      out.print("</script>\r\n");
    } catch (IOException e) {
      throw new JspException(e.getMessage());
    }
    return EVAL_PAGE;
  }
}
