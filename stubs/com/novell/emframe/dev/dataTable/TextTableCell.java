/*
 * Stand-in for the portal framework: a data table cell that shows plain text.
 */
package com.novell.emframe.dev.dataTable;

public class TextTableCell implements TableCell {

  private final String value;
  private final String text;

  public TextTableCell(String value, String text) {
    this.value = value;
    this.text = text;
  }

  public String getValue() {
    return value;
  }

  public String getText() {
    return text;
  }
}
