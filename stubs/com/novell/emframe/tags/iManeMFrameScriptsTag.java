/*
 * Stand-in for the portal framework's tag that loads the portal's frame scripts. Nothing in
 * these pages calls what it would load, so it writes nothing.
 */
package com.novell.emframe.tags;

import javax.servlet.jsp.tagext.TagSupport;

public class iManeMFrameScriptsTag extends TagSupport {
}
