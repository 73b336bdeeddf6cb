// Stand-in for Minecraft's 3D vector (class_243).
package net.minecraft;

public record class_243(double x, double y, double z) {

    /** Straight-line distance to another point. */
    public double method_1022(class_243 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
