/*
 * Stand-in for the portal framework: the conduit through which a page reads its variables, its
 * include paths and its localized strings. The portal itself is not part of this project.
 */
package com.novell.webaccess.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class JSPConduit {

  private static final String ATTRIBUTE = JSPConduit.class.getName();

  private final HttpServletRequest request;
  private final Map<String, String> vars = new HashMap<String, String>();
  private final List<ResourceBundle> stringtables = new ArrayList<ResourceBundle>();

  private JSPConduit(HttpServletRequest request) {
    this.request = request;
    // The module's own include would load its string table before any page reads it.
    addStringtable("NMASResources");
  }

  /**
   * One conduit per request, kept on the request so that the page and its includes share it.
   */
  public static JSPConduit getJSPConduit(HttpServletRequest request) {
    JSPConduit conduit = (JSPConduit) request.getAttribute(ATTRIBUTE);
    if (conduit == null) {
      conduit = new JSPConduit(request);
      request.setAttribute(ATTRIBUTE, conduit);
    }
    return conduit;
  }

  public String var(String name) {
    if (vars.containsKey(name)) {
      return vars.get(name);
    }
    String parameter = request.getParameter(name);
    return parameter == null ? "" : parameter;
  }

  public void set(String name, String value) {
    vars.put(name, value);
  }

  public boolean notdef(String name) {
    return !vars.containsKey(name) && request.getParameter(name) == null;
  }

  public void inc(String name) {
    set(name, String.valueOf(number(var(name)) + 1));
  }

  public boolean lt(String a, String b) {
    return number(a) < number(b);
  }

  private static int number(String s) {
    return "".equals(s) ? 0 : Integer.parseInt(s);
  }

  public String getModulesUrl() {
    return request.getContextPath() + "/portal/modules";
  }

  public String getPath(String path) {
    return "/portal/modules/" + path;
  }

  /**
   * Puts a string table in force for the rest of the request.
   */
  public void addStringtable(String bundle) {
    stringtables.add(ResourceBundle.getBundle(bundle));
  }

  public String string(String key) {
    for (ResourceBundle table : stringtables) {
      if (table.containsKey(key)) {
        return table.getString(key);
      }
    }
    return key;
  }

  public static String toDisplay(String s) {
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public static String toScript(String s) {
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '<': sb.append("\\x3C"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
