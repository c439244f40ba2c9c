import static org.junit.Assert.*;

import org.junit.Test;

public class LibraryTest
{
    @Test
    public void wrapCarriesTheCallsTextAndAppendsToAWrappedFailure()
    {
        IllegalStateException failure = new IllegalStateException();
        ContextException wrapped = ErrorBase.wrap(failure, "inner(1)");
        assertSame(failure, wrapped.getCause());
        assertEquals("inner(1)", wrapped.message);
        assertSame(wrapped, ErrorBase.wrap(wrapped, "outer(2)"));
        assertEquals("inner(1) outer(2)", wrapped.message);
        assertSame(failure, wrapped.cause);
    }
}
