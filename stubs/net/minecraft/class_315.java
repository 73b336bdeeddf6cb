// Stand-in for Minecraft's game options (class_315).
package net.minecraft;

public class class_315 {

    /** HUD hidden. */
    public boolean field_1842;
}
