/*
 * Keeps a cipher object and a text field on top of DebugFlags, and sends failure reports to a
 * server URL. reportError builds a report from the failure's stack trace and the message, prints
 * it, turns it into a token, then builds a URL from counters, an id, two system properties and
 * that token. It reads one byte from that URL to send the request. Every string constant is
 * rebuilt when the class loads, by toCharBuffer and then xorToString.
 */
import java.io.DataInputStream;
import java.net.URL;

class CipherKey extends DebugFlags {

    /**
     * Typed as Object; CipherInit stores a javax.crypto.Cipher here and casts it back when
     * initialising it.
     */
    Object cipher;

    String text;

    static int reportCount = 0;

    private static final String[] strings = {
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer(""))
    };

    // Sends an error report with system details to the applet's code base
    static final void reportError(Throwable failure, String message, byte flags) {
        try {
            reportCount++;
            // Starts empty, so a call with neither a failure nor a message still sends a report
            // with an empty token.
            String text = "";

            try {
                if (flags > -75) {
                    reportError(null, null, (byte) -7);
                }

                if (null != failure) {
                    text = StackTraceFormatter.formatStackTrace(912, failure);
                }

                if (null != message) {
                    if (null != failure) {
                        // The separator is added only when both a stack trace and a message are
                        // present.
                        text = text + strings[4];
                    }
                    text = text + message;
                }

                Base64Util.printMessage(-4786, text);
                String token = BaseNode.transform(text, -37);
                URL codeBase = null;

                // The applet's code base is used first, then a URL taken from ErrorBase.flags;
                // with neither, the method returns without sending.
                if (null != AppletHolder.applet) {
                    codeBase = AppletHolder.applet.getCodeBase();
                } else if (ErrorBase.flags != null) {
                    codeBase = Base64Table.requireUrl(-122, ErrorBase.flags);
                }

                if (codeBase == null) {
                    return;
                }

                // These defaults stay in place if reading a property throws, for example a
                // SecurityException.
                String sysName = strings[8];
                String sysVersion = strings[2];

                try {
                    sysName = System.getProperty(strings[3]);
                    sysVersion = System.getProperty(strings[7]);
                } catch (Exception ex) {
                }

                String id;
                if (null == Base64Table.label) {
                    // With no label, the id is the seed times a constant; the long multiplication
                    // wraps on overflow.
                    id = "" + AppletHolder.seed * -7015695805508335291L;
                } else {
                    id = BaseNode.transform(Base64Table.label, -33);
                }

                URL url = new URL(codeBase, strings[9] + 1734042475 * OffsetHolder.offset
                        + strings[6] + Base64Table.index * 104246865
                        + strings[5] + id + strings[1]
                        + BaseNode.transform(sysName, -70)
                        + strings[10] + BaseNode.transform(sysVersion, -27)
                        + strings[0] + token);
                // Opening the stream and reading one byte makes the request; try-with-resources
                // closes the stream.
                try (DataInputStream dis = new DataInputStream(url.openStream())) {
                    dis.read();
                }
            } catch (Exception ex) {
                // Any failure while building or sending the report is printed and swallowed, so
                // callers never see it.
                ex.printStackTrace();
            }
        } catch (RuntimeException exc) {
            throw exc;
        }
    }

    CipherKey(int value) {
        super(value);
    }

    /**
     * A one-character input is XORed with 0x36 before xorToString applies its own key; longer
     * inputs are left unchanged.
     */
    private static char[] toCharBuffer(String s) {
        char[] cs = s.toCharArray();
        if (cs.length == 1) {
            cs[0] = (char) (cs[0] ^ 0x36);
        }
        return cs;
    }

    private static String xorToString(char[] cs) {
        final int count = cs.length;
        for (int i = 0; count > i; i++) {
            // The key repeats every five positions, so i=0 and i=5 both use 'N'.
            cs[i] = (char) (cs[i] ^ ((i % 5) == 0 ? 'N' : ((i % 5) == 1 ? '\"' : ((i % 5) == 2 ? '\u0015' : ((i % 5) == 3 ? 'z' : '\u0036')))));
        }
        // Interning lets equal constants share one String instance.
        return new String(cs).intern();
    }
}
