/*
 * Stand-in for the portal that hosts the security module's pages: a Jetty server with the pages'
 * servlets under /nps/portal/modules/NMAS. The portal's other includes are not here, so an
 * include of one of them writes nothing.
 */
package portal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Enumeration;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class Portal {

  static final String[] PAGES = {
    "LMEnhancedPswdPolicyExcludeListPage", "SecurityPolicyClearanceDefinition", "SecurityPolicyDALabelPage",
    "SelectControl_js", "Sequences_inc", "UsedMethod_js"
  };

  public static void main(String[] args) throws Exception {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
  }

  /**
   * Starts the portal on 127.0.0.1 at the given port, 0 for any free one.
   */
  public static Server start(int port) throws Exception {
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    connector.setPort(port);
    server.addConnector(connector);

    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/nps");
    for (String page : PAGES) {
      context.addServlet("org.apache.jsp." + page + "_jsp", "/portal/modules/NMAS/" + page + ".jsp");
    }
    context.addServlet(new ServletHolder(new PageScripts()), "/portal/modules/dev/javascripts/PageScripts.js");
    context.addServlet(new ServletHolder(new Task()), "/portal/modules/NMAS/webacc");
    context.addFilter(new FilterHolder(new TaskFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
    server.setHandler(context);
    server.start();
    return server;
  }

  /**
   * Does what the portal's task does before it shows a page: each request parameter becomes a
   * request attribute of the same name, holding the list of its values.
   */
  static class TaskFilter implements Filter {

    public void init(FilterConfig config) {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException {
      for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
        String name = names.nextElement();
        request.setAttribute(name, Arrays.asList(request.getParameterValues(name)));
      }
      chain.doFilter(request, response);
    }

    public void destroy() {
    }
  }

  /**
   * Serves the stand-in page scripts, stubs/PageScripts.js.
   */
  static class PageScripts extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
      response.setContentType("application/javascript;charset=utf-8");
      try (InputStream in = Portal.class.getResourceAsStream("/PageScripts.js")) {
        OutputStream out = response.getOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;) {
          out.write(buffer, 0, n);
        }
      }
    }
  }

  /**
   * Answers the pages' form posts to the portal's task, which is not part of this code, by
   * writing back each field it received, one name=value a line.
   */
  static class Task extends HttpServlet {

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
      response.setContentType("text/plain;charset=utf-8");
      PrintWriter out = response.getWriter();
      for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
        String name = names.nextElement();
        for (String value : request.getParameterValues(name)) {
          out.println(name + "=" + value);
        }
      }
    }
  }
}
