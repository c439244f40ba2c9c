/**
 * Exception holding a context message and an underlying cause in its own fields; its static block
 * fills a table in standard Base64 order.
 */
final class ContextException extends RuntimeException
{
    private static char encodingTable[] = new char[64];
    Throwable cause = null;
    String message = null;
    static
    {
        try
        {
            for(int i = 0; 26 > i; i++)
                encodingTable[i] = (char)(65 + i);

            for(int j = 26; j < 52; j++)
                encodingTable[j] = (char)(97 + j + -26);

            // k runs 52 to 61, giving '0' to '9'.
            for(int k = 52; ~k > -63; k++)
                encodingTable[k] = (char)(k - 4);

            encodingTable[63] = '/';
            encodingTable[62] = '+';
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
    }
    /**
     * The implicit no-argument super constructor leaves getMessage() null, so text lives only in
     * message.
     */
    ContextException(Throwable throwable, String text)
    {
        try
        {
            cause = throwable;
            message = text;
            initCause(throwable);
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
    }
}
