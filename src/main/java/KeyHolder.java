/**
 * Holds two DebugFlags instances, each a CipherKey built with 0x37 and given text decoded at class
 * load by a position-keyed XOR.
 */
final class KeyHolder {
    static DebugFlags primaryKey;
    static DebugFlags secondaryKey;
    static {
        CipherKey first = new CipherKey(0x37);
        first.text = decryptToString(stringToChars(""));
        primaryKey = first;
        CipherKey second = new CipherKey(0x37);
        second.text = decryptToString(stringToChars(""));
        secondaryKey = second;
    }
    private static char[] stringToChars(String s) {
        char chars[] = s.toCharArray();
        // Single-character strings are pre-XORed with 0x3b; longer ones go straight to
        // decryptToString.
        if(chars.length == 1)
            chars[0] ^= 0x3b;
        return chars;
    }
    private static String decryptToString(char chars[]) {
        int length = chars.length;
        for(int index = 0; index < length; index++)
        {
            int key;
            // Keys cycle every five characters: 0x56, 15, 0xc, 0x19, then 0x3b.
            switch(index % 5)
            {
            case 0:
                key = 0x56;
                break;
            case 1:
                key = 15;
                break;
            case 2:
                key = 0xc;
                break;
            case 3:
                key = 0x19;
                break;
            default:
                key = 0x3b;
                break;
            }
            chars[index] ^= key;
        }
        // Interned, so equal texts share one instance.
        return new String(chars).intern();
    }
}
