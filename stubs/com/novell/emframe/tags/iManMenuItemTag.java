/*
 * Stand-in for the portal framework's menu tag. Inside a data table it is one of the table's
 * menus; inside another menu item it is an item of that menu. The page draws every item from one
 * pooled handler, so the parent keeps each item's id and text, not the handler.
 */
package com.novell.emframe.tags;

import com.novell.webaccess.common.JSPConduit;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class iManMenuItemTag extends BodyTagSupport {

  private String textKey;

  /** The [id, text] pairs of this menu's items. */
  private List<String[]> items;

  public void setTextKey(String textKey) {
    this.textKey = textKey;
  }

  public int doStartTag() {
    String text = JSPConduit.getJSPConduit((HttpServletRequest) pageContext.getRequest()).string(textKey);
    items = new ArrayList<String[]>();
    Tag parent = getParent();
    if (parent instanceof iManMenuItemTag) {
      ((iManMenuItemTag) parent).items.add(new String[] { getId(), text });
    } else {
      ((iManDataTableTag) parent).addMenu(text, items);
    }
    return EVAL_BODY_INCLUDE;
  }
}
