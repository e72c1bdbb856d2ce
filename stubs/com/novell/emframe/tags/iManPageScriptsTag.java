/*
 * Stand-in for the portal framework's tag that loads its page scripts.
 */
package com.novell.emframe.tags;

import javax.servlet.jsp.tagext.TagSupport;

public class iManPageScriptsTag extends TagSupport {
}
