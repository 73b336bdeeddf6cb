// Stand-in for Minecraft's client player (class_746): chat, inventory, position and id; no simulation.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_746 {

    /** What reached this player's chat, in order. */
    public final List<String> chat = new ArrayList<>();
    public final class_1661 inventory = new class_1661();
    public class_243 position = new class_243(0, 0, 0);
    private final UUID uuid = UUID.randomUUID();

    /**
     * Overlay is ignored here; Minecraft puts overlay text above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) { chat.add(message.string()); }

    public class_1661 method_31548() { return inventory; }

    public class_243 method_19538() { return position; }

    /** The block holding the position. */
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(position.x()), (int) Math.floor(position.y()),
                (int) Math.floor(position.z()));
    }

    /** The stack in the selected hotbar slot. */
    public class_1799 method_6047() { return inventory.method_5438(inventory.field_7545); }

    public UUID method_5667() { return uuid; }
}
