/*
 * Unit tests pin the library's pure helpers: failure wrapping, single-byte character codes, the
 * Base64 index table, form encoding, one-line stack traces and console printing.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
        // Wrapping an already wrapped failure returns the same object and appends after one space,
        // so the innermost call's text comes first.
        assertSame(wrapped, ErrorBase.wrap(wrapped, "outer(2)"));
        assertEquals("inner(1) outer(2)", wrapped.message);
        assertSame(failure, wrapped.cause);
    }

    @Test
    public void encodeMapsCharactersToSingleByteCodes()
    {
        // ASCII and Latin-1 characters keep their codes, the euro and trademark signs get codes
        // above 0x7F, and a character with no single-byte code becomes 63, the '?' code.
        assertEquals('a', DebugFlags.encode('a', 9136));
        assertEquals(-128, DebugFlags.encode('\u20ac', 9136));
        assertEquals(-103, DebugFlags.encode('\u2122', 9136));
        assertEquals((byte) 0xe9, DebugFlags.encode('\u00e9', 9136));
        assertEquals(63, DebugFlags.encode('\u4e2d', 9136));
    }

    @Test
    public void base64IndexHoldsBothAlphabetsAndMinusOneElsewhere()
    {
        int[] index = Base64Util.base64Index;
        assertEquals(0, index['A']);
        assertEquals(26, index['a']);
        assertEquals(52, index['0']);
        assertEquals(62, index['+']);
        // The symbols for 62 and 63 each have an alternate, so '+' '/' and '*' '-' input decode
        // alike, while padding '=' is no digit.
        assertEquals(62, index['*']);
        assertEquals(63, index['/']);
        assertEquals(63, index['-']);
        assertEquals(-1, index['=']);
    }

    @Test
    public void transformFormEncodesThroughSingleByteCodes()
    {
        // Traced: spaces become '+', ':' becomes %3A, '%' becomes %25, '/' becomes %2F, the euro
        // sign becomes %80, and the CJK character becomes %3F because it encodes to '?'.
        assertEquals("disk+full%3A+100%25+%80%2F%3F", BaseNode.transform("disk full: 100% \u20ac/\u4e2d", -37));
    }

    @Test
    public void requireUrlFailsWithItsArgumentsAndTheOriginalCause()
    {
        try
        {
            Base64Table.requireUrl(-122, null);
            fail();
        }
        catch(ContextException contextexception)
        {
            assertTrue(contextexception.message.contains("-122"));
            assertTrue(contextexception.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void formatStackTraceCollapsesATraceToOneLine() throws Exception
    {
        ContextException wrapped = null;
        try
        {
            Base64Table.requireUrl(-122, null);
        }
        catch(ContextException contextexception)
        {
            wrapped = contextexception;
        }
        // The line starts with the wrapped message and ends with the root cause's class, with no
        // newline, so a trace fits one report line.
        String line = StackTraceFormatter.formatStackTrace(912, wrapped);
        assertFalse(line.contains("\n"));
        assertTrue(line.startsWith(wrapped.message));
        assertTrue(line.contains("Base64Table.requireUrl"));
        assertTrue(line.endsWith("java.lang.IllegalStateException"));

        line = StackTraceFormatter.formatStackTrace(912, new RuntimeException("plain"));
        assertFalse(line.contains("\n"));
        assertTrue(line.endsWith("java.lang.RuntimeException: plain"));

        // verbose is static and shared by all tests, so finally resets it even when the assertion
        // fails.
        DebugFlags.verbose = true;
        try
        {
            assertNotNull(StackTraceFormatter.formatStackTrace(912, new RuntimeException("plain")));
        }
        finally
        {
            DebugFlags.verbose = false;
        }
    }

    @Test
    public void printMessagePrintsTheText()
    {
        // System.out is global, so finally restores it and a failing call cannot silence later
        // tests.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try
        {
            Base64Util.printMessage(-4786, "disk full");
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(bytes.toString().endsWith("disk full" + System.lineSeparator()));
    }
}
