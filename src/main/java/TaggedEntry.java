/**
 * BaseNode subtype adding an untyped tag; the constructor forwards value unchanged.
 */
class TaggedEntry extends BaseNode
{
    TaggedEntry(int value)
    {
        super(value);
    }
    Object tag;
}
