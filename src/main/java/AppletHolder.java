/*
 * Shared static state; a null applet means reports are only printed.
 */
import java.applet.Applet;

final class AppletHolder
{
    static Applet applet;
    static long seed;
}
