/**
 * Holds a single static int, zero until some code sets it.
 */
final class OffsetHolder
{
    static int offset;
}
