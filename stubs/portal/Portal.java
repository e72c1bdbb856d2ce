/*
 * Stand-in for the portal that hosts the security module's pages: a Jetty server with the pages'
 * servlets under /nps/portal/modules/NMAS. The portal's other includes are not here, so an
 * include of one of them writes nothing.
 */
package portal;

import java.io.IOException;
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

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;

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
}
