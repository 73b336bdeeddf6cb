// Stand-in for Minecraft's key binding (class_304): counts queued presses.
package net.minecraft;

public class class_304 {

    public final String id;
    public final String category;
    private int presses;

    /**
     * Type and code are dropped here; Minecraft's key binding keeps them.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.id = id;
        this.category = category;
    }

    /** Queues one press, as the game does when the key goes down. */
    public void press() { presses++; }

    /** True once for each queued press, taking one from the count. */
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
