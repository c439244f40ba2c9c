/*
 * Builds a 64-entry character table at class load: A–Z, a–z and 0–9 in order, then '*' at 62 and
 * '-' at 63. requireUrl raises whatever ErrorBase.wrap returns for the caught exception, with a
 * message made from decoded fragments, the value and whether debug flags were passed.
 */
import java.net.URL;

final class Base64Table
{
    private static char alphabet[] = null;
    private static final String strings[] = {
        decryptToString(stringToChars("")), decryptToString(stringToChars("")), decryptToString(stringToChars(""))
    };
    static
    {
        alphabet = new char[64];
        try
        {
            for(int i = 0; 26 > i; i++)
                alphabet[i] = (char)(65 + i);

            for(int j = 26; j < 52; j++)
                alphabet[j] = (char)(97 + (j + -26));

            // ~k > -63 means k < 62, so k runs 52 to 61 and k - 4 yields '0' to '9'.
            for(int k = 52; ~k > -63; k++)
                alphabet[k] = (char)(k - 4);

            alphabet[63] = '-';
            alphabet[62] = '*';
        }
        catch(IllegalStateException illegalstateexception)
        {
            throw illegalstateexception;
        }
    }
    // Always fails; the thrown error carries the call's arguments.
    static URL requireUrl(int value, DebugFlags debugflags)
    {
        try
        {
            // The divisor is zero for value -36 through 32, throwing ArithmeticException here;
            // value 33 gives -35 / 35 = -1 and continues.
            int quotient = -24 / ((-2 - value) / 35);
            // Counts only calls whose division succeeded.
            invocationCount++;
            throw new IllegalStateException();
        }
        catch(RuntimeException runtimeexception)
        {
            StringBuilder stringbuilder = new StringBuilder();
            try
            {
                stringbuilder.append(strings[0]).append(value).append(',');
                // Only whether debugflags is null reaches the message.
                if(debugflags != null)
                    stringbuilder.append(strings[1]);
                else
                    stringbuilder.append(strings[2]);
                stringbuilder.append(')');
                throw ErrorBase.wrap(runtimeexception, stringbuilder.toString());
            }
            catch(RuntimeException runtimeexception1)
            {
                throw runtimeexception1;
            }
        }
    }
    static int index = 0;
    static String label = null;
    static int invocationCount = 0;
    private static char[] stringToChars(String s) {
        char chars[] = s.toCharArray();
        // Only one-character input gets this extra XOR.
        if(chars.length == 1)
            chars[0] ^= 0xb;
        return chars;
    }
    private static String decryptToString(char chars[]) {
        int length = chars.length;
        for(int position = 0; position < length; position++)
        {
            int key;
            // The key is chosen by position modulo 5 and XORed into each character in place.
            switch(position % 5)
            {
            case 0:
                key = 0x6a;
                break;
            case 1:
                key = 0x17;
                break;
            case 2:
                key = 0x23;
                break;
            case 3:
                key = 0x55;
                break;
            default:
                key = 0xb;
                break;
            }
            chars[position] ^= key;
        }
        // Interning makes equal decoded texts the same pooled instance.
        return new String(chars).intern();
    }
}
