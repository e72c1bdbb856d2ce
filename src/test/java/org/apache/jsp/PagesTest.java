package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mozilla.javascript.Context;

import portal.Portal;

/**
 * Requests each page from the stand-in portal over HTTP and reads the HTML it writes.
 */
public class PagesTest {

  private static Server server;
  private static String base;

  @BeforeClass
  public static void startPortal() throws Exception {
    server = Portal.start(0);
    base = "http://127.0.0.1:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort() + "/nps/portal/modules/NMAS/";
  }

  @AfterClass
  public static void stopPortal() throws Exception {
    server.stop();
  }

  private static String get(String page) throws IOException {
    try (InputStream in = new URL(base + page).openStream()) {
      Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
      return scanner.hasNext() ? scanner.next() : "";
    }
  }

  private static int count(String text, String part) {
    return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }

  /**
   * Runs the body of a page's script element, then the given expression, and returns its value.
   */
  private static String run(String page, String expression) {
    String body = page.substring(page.indexOf("<!--") + 4, page.indexOf("//-->"));
    Context context = Context.enter();
    try {
      org.mozilla.javascript.Scriptable scope = context.initStandardObjects();
      return Context.toString(context.evaluateString(scope, body + "\n" + expression, "page", 1, null));
    } finally {
      Context.exit();
    }
  }

  @Test
  public void excludeListIsPrefilledFromItsParameter() throws IOException {
    String page = get("LMEnhancedPswdPolicyExcludeListPage.jsp?excludeListParam=secret&bookTitle=Policy");
    assertTrue(page.contains("<title>Policy</title>"));
    assertTrue(page.contains("var list = unpack( \"secret\");"));
    assertTrue(page.contains("alert( \"This value is already in the list. Values must be unique.\" );"));
    assertTrue(page.contains("<td class=\"tablesubhead1\">Password exclude list</td>"));

    String escaped = get("LMEnhancedPswdPolicyExcludeListPage.jsp?excludeListParam=a%22b%3C%2Fscript%3E");
    assertTrue(escaped.contains("unpack( \"a\\u0022b\\u003C/script\\u003E\");"));

    assertFalse(get("LMEnhancedPswdPolicyExcludeListPage.jsp?excludeListParam=").contains("unpack("));
  }

  @Test
  public void clearancePageListsEachListWithItsSelectionsAndTheSelectScript() throws IOException {
    String page = get("SecurityPolicyClearanceDefinition.jsp?clearanceList=Low&clearanceList=High"
        + "&readLabelList=Public&readLabelList=R%3C2&writeLabelList=Top"
        + "&currentClearance=1&selectedReadLabel=0&selectedWriteLabel=0&canModifyR=false&canModifyW=true");
    int low = page.indexOf("<option value=\"Low\" >Low</option>");
    int high = page.indexOf("<option value=\"High\" >High</option>");
    int r1 = page.indexOf("<option value=\"Public\" >Public</option>");
    int r2 = page.indexOf("<option value=\"R&lt;2\" >R&lt;2</option>");
    int w = page.indexOf("<option value=\"Top\" >Top</option>");
    assertTrue(page, 0 < low && low < high && high < r1 && r1 < r2 && r2 < w);
    assertTrue(page.contains("defaultClearance.selectedIndex = 1;"));
    assertTrue(page.contains("readLabel.selectedIndex = 0;"));
    assertTrue(page.contains("readLabel.disabled = ( \"false\" == \"false\" );"));
    assertTrue(page.contains("writeLabel.disabled = ( \"true\" == \"false\" );"));
    assertTrue(page.contains("Read label:"));
    assertTrue(page.contains("src=\"/nps/portal/modules/dev/images/en/btnnew_en.gif\" alt=\"New\""));
    // The select-list script is included inside the page's own script element.
    int script = page.indexOf("<script language=\"JavaScript\">");
    int library = page.indexOf("function newMember(");
    assertTrue(script > 0 && library > script && library < page.indexOf("function pageInit()"));
    assertTrue(page.contains("alert( \"This entry is already in the list.\" );"));
  }

  @Test
  public void labelPageShowsEachAttributeWithItsLabelAndOneMenuItemPerLabel() throws IOException {
    String page = get("SecurityPolicyDALabelPage.jsp?attrList=cn&attrList=Secret&attrList=sn&attrList=%3Cb%3E"
        + "&LabelCount=2&label.0.name=Secret&label.1.name=Top%20Secret");
    assertTrue(page.contains("<th>Attribute</th><th>Label</th>"));
    assertTrue(page.contains("<tr id=\"table_row_myTable_0\"><td><input type=\"checkbox\" id=\"table_cb_myTable_0\""));
    assertTrue(page.contains("<td>&nbsp;cn&nbsp;</td><td>&nbsp;Secret&nbsp;</td>"));
    assertTrue(page.contains("<td>&nbsp;sn&nbsp;</td><td>&nbsp;&lt;b&gt;&nbsp;</td>"));
    assertTrue(page.contains("var tableData = [\r\n  [\"cn\", \"Secret\"],\r\n  [\"sn\", \"\\x3Cb>\"]];"));
    assertTrue(page.contains(">Change label to</a>"));
    assertTrue(page.contains("var menu_myTable_0 = [[\"Secret\", \"Secret\"], [\"Top Secret\", \"Top Secret\"]];"));
    assertTrue(page.contains("menu_myTable_0[ 1 ][ 0 ] = \"Top Secret\";"));
    assertTrue(page.contains("alert( \"Select one or more rows first.\" );"));

    String none = get("SecurityPolicyDALabelPage.jsp?attrList=cn&attrList=Secret&LabelCount=0");
    assertTrue(none.contains("var menu_myTable_0 = [];"));
    assertEquals(0, count(none, "menu_myTable_0[ "));
  }

  @Test
  public void labelPageLoadsThePageScriptsAndTheTableScript() throws IOException {
    String page = get("SecurityPolicyDALabelPage.jsp?attrList=cn&attrList=Secret&LabelCount=0");
    String head = page.substring(0, page.indexOf("</HEAD>"));
    String element = "<script language=\"JavaScript\" src=\"/nps/portal/modules/dev/javascripts/PageScripts.js\"></script>";
    assertTrue(head.contains(element));
    assertTrue(get("../dev/javascripts/PageScripts.js").contains("function unpack( packed )"));
    assertTrue(head.contains("function selectRow( index, tableId, selected )"));
    assertTrue(head.contains("function checkedRows( tableId )"));
    assertTrue(head.contains("function selectAllRows( tableId, selected )"));
    assertTrue(head.contains("div.hideDiv = function()"));
    assertTrue(page.contains("javascript:showDiv('menumyTable_0')"));
  }

  @Test
  public void selectListScriptTakesItsMessagesFromTheStringTable() throws IOException {
    String script = get("SelectControl_js.jsp");
    assertTrue(script.contains("function addToRemoveFrom( toCtrl, fromCtrl )"));
    assertTrue(script.contains("alert( \"This entry is already in the list.\" );"));
    assertTrue(script.contains("alert( \"Select only one entry to move up.\" );"));
  }

  @Test
  public void loginSequencesAreListedUpToTheirCount() throws IOException {
    String page = get("Sequences_inc.jsp?LoginSequences.count=2&LoginSequences.0=NDS&LoginSequences.1=Card&LoginSequences.2=Extra");
    assertTrue(page.contains("<option value=\"NDS\">NDS</option>"));
    assertTrue(page.contains("<option value=\"Card\">Card</option>"));
    assertFalse(page.contains("Extra"));
    assertTrue(page.contains("alt=\"New login sequence\""));
    assertEquals(0, count(get("Sequences_inc.jsp?LoginSequences.count=0&LoginSequences.0=NDS"), "<option"));
    assertTrue(get("Sequences_inc.jsp?LoginSequences.count=1&LoginSequences.0=A%22%3E%3Cb%3E")
        .contains("<option value=\"A&quot;&gt;&lt;b&gt;\">A&quot;&gt;&lt;b&gt;</option>"));
  }

  @Test
  public void usedMethodScriptIsWrittenOnce() throws IOException {
    String script = get("UsedMethod_js.jsp");
    assertTrue(script.contains("UsedMethod.prototype.getSequenceEnumerator = function()"));
    assertEquals("Pwd 0", run(script, "var m = new UsedMethod( 'Pwd' ); m.getName() + ' ' + m.linkedSequences.length"));
    assertEquals("\r\n\r\n", get("UsedMethod_js.jsp?NMAS.UsedMethodJS.Included=true"));
  }
}
