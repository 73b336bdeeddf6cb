// Stand-in for Minecraft's player inventory (class_1661): the 36 main slots and the selected one.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {

    /** Hotbar 0-8, then main inventory 9-35; an empty slot holds class_1799.EMPTY. */
    public final class_1799[] main = new class_1799[36];
    /** Selected hotbar slot. */
    public int field_7545;

    public class_1661() { Arrays.fill(main, class_1799.EMPTY); }

    public class_1799 method_5438(int slot) { return main[slot]; }
}
