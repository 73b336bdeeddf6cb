// Small replacement for Fabric API's key binding registry.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public class KeyBindingHelper {

    /** Every registered key binding, in registration order. */
    public static final List<class_304> KEYS = new ArrayList<>();

    /**
     * There is no duplicate check here; Fabric API rejects a repeated binding or ID.
     */
    public static class_304 registerKeyBinding(class_304 binding) {
        KEYS.add(binding);
        return binding;
    }
}
