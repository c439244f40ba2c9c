import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class CipherInit {

    static int initCount = 0;

    private static final String[] strings = {
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer("")),
        xorToString(toCharBuffer(""))
    };

    static final DebugFlags initCipher(byte[] keyData, DebugFlags holder, byte[] ivData, byte flags)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        try {
            initCount++;
            SecretKeySpec key = new SecretKeySpec(keyData, strings[4]);
            ((CipherKey) holder).cipher = Cipher.getInstance(strings[2]);
            if (flags < 10) {
                return null;
            }
            ((Cipher) ((CipherKey) holder).cipher).init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivData));
            return holder;
        } catch (RuntimeException exc) {
            throw ErrorBase.wrap(exc, strings[3]
                    + (keyData != null ? strings[1] : strings[0])
                    + ','
                    + (holder != null ? strings[1] : strings[0])
                    + ','
                    + (ivData != null ? strings[1] : strings[0])
                    + ','
                    + flags
                    + ')');
        }
    }

    private static char[] toCharBuffer(String s) {
        char[] cs = s.toCharArray();
        if (cs.length == 1) {
            cs[0] = (char) (cs[0] ^ 66);
        }
        return cs;
    }

    private static String xorToString(char[] cs) {
        final int count = cs.length;
        for (int i = 0; count > i; i++) {
            cs[i] = (char) (cs[i] ^ ((i % 5) == 0 ? 'B' : ((i % 5) == 1 ? '`' : ((i % 5) == 2 ? '\u0003' : ((i % 5) == 3 ? 'J' : 'B')))));
        }
        return new String(cs).intern();
    }
}
