// Stand-in for Minecraft's block position (class_2338).
package net.minecraft;

public record class_2338(int x, int y, int z) {

    /** The origin, (0, 0, 0). */
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
}
