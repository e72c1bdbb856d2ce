/*
 * Stand-in for the portal framework: a cell of a data table.
 */
package com.novell.emframe.dev.dataTable;

public interface TableCell {

  /** The value the cell is keyed by, handed to the page's scripts. */
  String getValue();

  /** The text the cell shows. */
  String getText();
}
