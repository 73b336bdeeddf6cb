// Stand-in for Minecraft's player list entry (class_640).
package net.minecraft;

public class class_640 {

    private final int latency;

    public class_640(int latency) { this.latency = latency; }

    /** Latency in ms. */
    public int method_2959() { return latency; }
}
