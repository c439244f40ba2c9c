/*
 * Builds a table from ASCII characters to base64 digit values when the class loads, stores a
 * CipherKey in the shared instance field, and prints messages after turning each marker substring
 * into a newline. The marker, the print prefix and the key text are built from character arrays by
 * the two XOR helpers.
 */
import java.io.PrintStream;

final class Base64Util {
   /**
    * Incremented once per printMessage call.
    */
   static int callCount;
   private static final String [] strings = new String [] {
                  xorToString(toXorChars("")),
                  xorToString(toXorChars("")),
             };
   static DebugFlags instance;
   // Maps an ASCII character to its base64 value, or -1 if it is not a base64 character
   static int [] base64Index = new int[128];
   static {
      for (int i = 0; i < Base64Util.base64Index.length; ++i) {
         Base64Util.base64Index[i] = -1;
      }
      // ~i >= -91 means i <= 90, so 'A'..'Z' map to 0..25.
      for (int i = 65; ~i >= -91; ++i) {
         Base64Util.base64Index[i] = i - 65;
      }
      for (int i = 97; ~i >= -123; ++i) {
         Base64Util.base64Index[i] = i - 97 + 26;
      }
      // -58 <= ~i means i <= 57, so '0'..'9' map to 52..61; for example '5' (53) gives 52 - (48 -
      // 53) = 57.
      for (int i = 48; -58 <= ~i; ++i) {
         Base64Util.base64Index[i] = 52 - (48 + -i);
      }
      // '+' and '*' both stand for 62, '/' and '-' both for 63
      Base64Util.base64Index[43] = 62;
      Base64Util.base64Index[42] = 62;
      Base64Util.base64Index[47] = 63;
      Base64Util.base64Index[45] = 63;
      CipherKey key = new CipherKey(55);
      key.text = xorToString(toXorChars(""));
      Base64Util.instance = key;
   }


   static final void printMessage(int check, String message) {
      Base64Util.callCount++;
      PrintStream out = System.out;
      if (check != -4786) {
         printMessage(10, null);
      }

      String text = message;
      int index = text.indexOf(Base64Util.strings[1]);
      // The length check stops an endless loop, since indexOf finds an empty marker at every
      // position.
      while (index != -1 && Base64Util.strings[1].length() > 0) {
         text = text.substring(0, index) + "\n" + text.substring(index + Base64Util.strings[1].length());
         // Searching resumes after the inserted newline, so replaced text is not scanned again.
         index = text.indexOf(Base64Util.strings[1], "\n".length() + index);
      }

      out.println(Base64Util.strings[0] + text);
   }

   private static char[] toXorChars(String value) {
      char[] chars = value.toCharArray();
      // Only one-character values get this extra XOR with 3, applied before the positional XOR.
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 3);
      }

      return chars;
   }

   private static String xorToString(char[] chars) {
      for (int i = 0; chars.length > i; ++i) {
         // The XOR key repeats every five positions.
         chars[i] = (char)(chars[i] ^ ((i % 5) == 0?45:((i % 5) == 1?87:((i % 5) == 2?104:((i % 5) == 3?120:3)))));
      }

      return (new String(chars)).intern();
   }
}
