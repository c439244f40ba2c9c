class DebugFlags {

    static int encodeCount = 0;

    public static boolean verbose = false;
    private static final String placeholder = xorToString(toCharBuffer(""));

    // Maps a character to a single-byte code; characters without a mapping become '?'
    static final byte encode(char ch, int mode) {
        boolean verbose = DebugFlags.verbose;
        try {
            encodeCount++;

            if (mode != 9136) {
                return (byte) 73;
            }

            if (-1 > ~ch && ~ch > -129 || ~ch < -160 && -256 <= ~ch) {
                return (byte) ch;
            }
            if (-8365 == ~ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -128;
            }
            if (~ch == -8219) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -126;
            }
            if (~ch == -403) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -125;
            }
            if (~ch == -8223) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -124;
            }
            if (ch == '\u2026') {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -123;
            }
            if ('\u2020' == ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -122;
            }
            if (-8226 == ~ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -121;
            }
            if (ch == '\u02c6') {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -120;
            }
            if (~ch == -8241) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -119;
            }
            if (-353 == ~ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -118;
            }
            if (-8250 == ~ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -117;
            }
            if ('\u0152' == ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -116;
            }
            if (ch == '\u017d') {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -114;
            }
            if (~ch == -8217) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -111;
            }
            if (ch == '\u2019') {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -110;
            }
            if (ch == '\u201c') {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -109;
            }
            if (ch == '\u201d') {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -108;
            }
            if (~ch == -8227) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -107;
            }
            if (ch == '\u2013') {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -106;
            }
            if (~ch == -8213) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -105;
            }
            if (-733 == ~ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -104;
            }
            if ('\u2122' == ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -103;
            }
            if (~ch == -354) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -102;
            }
            if ('\u203a' == ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -101;
            }
            if (-340 == ~ch) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -100;
            }
            if (~ch == -383) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -98;
            }
            if (~ch == -377) {
                if (verbose) {
                    return (byte) ch;
                }
                return (byte) -97;
            }
            if (verbose) {
                return (byte) ch;
            }
            return (byte) 63;
        } catch (RuntimeException exc) {
            throw ErrorBase.wrap(exc, placeholder + ch + ',' + mode + ')');
        }
    }

    DebugFlags(int value) {
    }

    private static char[] toCharBuffer(String s) {
        char[] cs = s.toCharArray();
        if (cs.length == 1) {
            cs[0] = (char) (cs[0] ^ 3);
        }
        return cs;
    }

    // Decodes an obfuscated string with a repeating five-value XOR key
    private static String xorToString(char[] cs) {
        final int count = cs.length;
        for (int i = 0; count > i; i++) {
            cs[i] = (char) (cs[i] ^ ((i % 5) == 0 ? 'x' : ((i % 5) == 1 ? 'i' : ((i % 5) == 2 ? 'W' : ((i % 5) == 3 ? '\u0011' : '\u0003')))));
        }
        return new String(cs).intern();
    }
}
