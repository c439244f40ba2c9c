/*
 * Checks that reportError always prints the failure and message, and sends an HTTP request only
 * when an applet supplies a code base, against a local server recording each request path.
 */
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.applet.Applet;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;

public class ReportErrorTest
{
    /**
     * applet is static, so leaving one set would make later tests send reports.
     */
    @After
    public void clearApplet()
    {
        AppletHolder.applet = null;
    }

    @Test
    public void reportErrorPrintsAlwaysAndSendsOnlyToTheAppletsCodeBase() throws Exception
    {
        // The handler runs on the server's threads, so adding must be thread-safe.
        List<String> requests = new CopyOnWriteArrayList<String>();
        // Port 0 takes any free port, read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write(0);
            exchange.close();
        });
        server.start();
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try
        {
            CipherKey.reportError(new IllegalStateException(), "disk full: 100%", (byte) -75);
            // The exception's text and the message are printed with no separator.
            assertTrue(bytes.toString().contains("java.lang.IllegalStateExceptiondisk full: 100%"));
            assertEquals(0, requests.size());

            final URL codeBase = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/applet/");
            AppletHolder.applet = new Applet()
            {
                public URL getCodeBase()
                {
                    return codeBase;
                }
            };
            CipherKey.reportError(new IllegalStateException(), "disk full: 100%", (byte) -75);
            // Counted straight after the call, so the request must reach the handler before
            // reportError returns.
            assertEquals(1, requests.size());
            assertTrue(requests.get(0).startsWith("/applet/"));
            // 'disk full: 100%' becomes disk+full%3A+100%25 in the path.
            assertTrue(requests.get(0).endsWith("disk+full%3A+100%25"));
        }
        finally
        {
            System.setOut(out);
            server.stop(0);
        }
    }
}
