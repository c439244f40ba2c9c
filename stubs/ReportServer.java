// Stand-in for the web server at the applet's code base that receives error reports (outside code).
// It listens on 127.0.0.1 at the port given as its argument, prints each request's raw path and
// query as received, and answers 200 with one byte. It runs until stopped.
// Start: java stubs/ReportServer.java 8080

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public class ReportServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestURI());
            exchange.sendResponseHeaders(200, 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write('0');
            }
        });
        server.start();
        System.out.println("ReportServer listening on http://127.0.0.1:" + args[0] + "/");
    }
}
