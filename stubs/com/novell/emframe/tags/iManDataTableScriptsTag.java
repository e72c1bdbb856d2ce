/*
 * Stand-in for the portal framework's tag that loads its data table scripts.
 */
package com.novell.emframe.tags;

import javax.servlet.jsp.tagext.TagSupport;

public class iManDataTableScriptsTag extends TagSupport {
}
