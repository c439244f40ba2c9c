class BaseNode
{
    BaseNode(int value)
    {
    }
    // Form-encodes text for a URL: letters, digits and . - * _ stay, a space becomes '+',
    // every other character becomes '%' and the hex of its single-byte code.
    static String transform(String text, int n)
    {
        StringBuilder stringbuilder = new StringBuilder();
        for(int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            if('a' <= ch && ch <= 'z' || 'A' <= ch && ch <= 'Z' || '0' <= ch && ch <= '9' || ch == '.' || ch == '-' || ch == '*' || ch == '_')
                stringbuilder.append(ch);
            else if(ch == ' ')
                stringbuilder.append('+');
            else
                stringbuilder.append('%').append(String.format("%02X", DebugFlags.encode(ch, 9136) & 0xff));
        }
        return stringbuilder.toString();
    }
}
