// Stand-in for Minecraft's client (class_310): holds what the mod reads; renders and simulates nothing.
package net.minecraft;

public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    /** The player, or null when no world is loaded. */
    public class_746 field_1724;
    /** Game options. */
    public final class_315 field_1690 = new class_315();
    /** Text renderer. */
    public final class_327 field_1772 = new class_327();
    /** The open screen, or null when none is. */
    public class_437 field_1755;
    /** Connection to a server, or null when not connected. */
    public class_634 networkHandler;

    public static class_310 method_1551() { return INSTANCE; }

    public class_634 method_1562() { return networkHandler; }
}
