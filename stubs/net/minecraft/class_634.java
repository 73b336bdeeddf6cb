// Stand-in for Minecraft's client network handler (class_634): the player list only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {

    public final Map<UUID, class_640> playerList = new HashMap<>();

    /** The list entry of a player, or null. */
    public class_640 method_2871(UUID id) { return playerList.get(id); }
}
