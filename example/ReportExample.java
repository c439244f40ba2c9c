import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

// Does the browser's part for the library: runs an applet whose code base is the URL given as the
// first argument, then reports a real failure with the message given as the second argument.
public class ReportExample {
    public static void main(String[] args) throws Exception {
        // args[0] must be an absolute URL and args[1] must be present, or main ends with an
        // exception before anything runs.
        final URL codeBase = new URL(args[0]);
        Applet applet = new Applet();
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return codeBase; }
            public URL getCodeBase() { return codeBase; }
            public String getParameter(String name) { return null; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        // Reports are sent only while this holder has an applet; setting it makes the report go to
        // the code base.
        AppletHolder.applet = applet;
        try {
            // With null this throws a ContextException that wraps an IllegalStateException.
            Base64Table.requireUrl(-122, null);
        } catch (RuntimeException failure) {
            CipherKey.reportError(failure, args[1], (byte) -75);
        }
    }
}
