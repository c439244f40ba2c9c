class ErrorBase
{
    static DebugFlags flags;
    ErrorBase(int value)
    {
    }
    // Wraps a failure with the call's text; a failure that is already wrapped gets the text appended,
    // so that one exception carries the whole chain of calls.
    static ContextException wrap(Throwable throwable, String text)
    {
        if(throwable instanceof ContextException)
        {
            ContextException contextexception = (ContextException)throwable;
            // The exception is changed in place and returned, so its cause stays the first
            // failure.
            contextexception.message += " " + text;
            return contextexception;
        }
        return new ContextException(throwable, text);
    }
}
