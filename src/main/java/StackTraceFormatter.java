/*
 * Reduces a throwable's printed stack trace to one line. A ContextException is unwrapped one
 * level, and its message becomes the prefix. Calls with a guard other than 912 return null, and
 * DebugFlags.verbose makes the method return just the prefix once a frame line is reached.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

final class StackTraceFormatter extends ErrorBase
{
    private static final String strings[] = {
        decryptToString(stringToChars("")), decryptToString(stringToChars("")), decryptToString(stringToChars(""))
    };
    StackTraceFormatter(int value)
    {
        super(value);
    }
    static int count = 0;
    Object payload;
    // Collapses a stack trace into one line of frame names followed by the trace's first line.
    static final String formatStackTrace(int guard, Throwable throwable) throws IOException
    {
        boolean verbose = DebugFlags.verbose;
        try
        {
            String result = "";
            // Incremented before the guard check, so rejected calls are counted too.
            count++;
            if(throwable instanceof ContextException)
            {
                ContextException contextexception = (ContextException)throwable;
                result = contextexception.message + strings[2];
                throwable = contextexception.cause;
            }
            if(guard != 912)
                return null;
            StringWriter stringwriter = new StringWriter();
            PrintWriter printwriter = new PrintWriter(stringwriter);
            // A null throwable, including a ContextException with a null cause, throws
            // NullPointerException here.
            throwable.printStackTrace(printwriter);
            printwriter.close();
            String text = stringwriter.toString();
            BufferedReader bufferedreader = new BufferedReader(new StringReader(text));
            // The first line, the exception's own description, is kept for the end of the result.
            text = bufferedreader.readLine();
            String line;
            while((line = bufferedreader.readLine()) != null)
            {
                int open = line.indexOf('(');
                int close = line.indexOf(')', open + 1);
                // Reached only when at least one line follows the first; with no frames the full
                // result is returned.
                if(verbose)
                    return result;
                // ~open == 0 means no '('. For '\tat a.B.c(B.java:7)' the frame becomes 'a.B.c'
                // after trimming and cutting at the last space or tab; a line like '\t... 3 more'
                // yields 'more'.
                String frame = ~open == 0 ? line : line.substring(0, open);
                frame = frame.trim();
                String name = frame.substring(frame.lastIndexOf(' ') + 1);
                name = name.substring(name.lastIndexOf('\t') + 1);
                result += name;
                // Requires both parentheses; the text from five characters past the strings[1]
                // match up to ')' is appended.
                if(0 != ~open && ~close != 0)
                {
                    int marker = line.indexOf(strings[1], open);
                    if(0 <= marker)
                        result += line.substring(marker + 5, close);
                }
                result += ' ';
            }
            // strings[0] separates the frame list from the first trace line.
            return result + strings[0] + text;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
    }
    private static char[] stringToChars(String s) {
        char chars[] = s.toCharArray();
        if(chars.length == 1)
            chars[0] ^= 0x2e;
        return chars;
    }
    private static String decryptToString(char chars[]) {
        int length = chars.length;
        for(int index = 0; index < length; index++)
        {
            int key;
            switch(index % 5)
            {
            case 0:
                key = 0x1e;
                break;
            case 1:
                key = 0x78;
                break;
            case 2:
                key = 0x44;
                break;
            case 3:
                key = 0xe;
                break;
            default:
                key = 0x2e;
                break;
            }
            chars[index] ^= key;
        }
        return new String(chars).intern();
    }
}
