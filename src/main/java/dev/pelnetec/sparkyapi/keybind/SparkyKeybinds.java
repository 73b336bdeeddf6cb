package dev.pelnetec.sparkyapi.keybind;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Simplified keybind system for all Sparky mods.
 * Runs a callback once for each key press.
 */
public class SparkyKeybinds {

    private record Binding(class_304 kb, Runnable onPress) {}
    private static final List<Binding> BINDINGS = new ArrayList<>();

    /**
     * Empty; registration happens per call to register.
     */
    public static void init() {}

    /**
     * Register a keybind.
     * @param id    unique id (e.g. "mymod.toggle")
     * @param key   GLFW key code
     * @param cat   category shown in controls menu
     * @param cb    callback fired on key-press (not held)
     */
    public static class_304 register(String id, int key, String cat, Runnable cb) {
        class_304 kb = KeyBindingHelper.registerKeyBinding(
                new class_304("key." + id, class_3675.class_307.field_1668, key, cat));
        // Bindings are kept only to be polled in tick; nothing ever removes them.
        BINDINGS.add(new Binding(kb, cb));
        return kb;
    }

    /** Must be called every tick to process bindings. */
    public static void tick() {
        for (Binding b : BINDINGS) {
            // Loops until consumed, so several presses queued between ticks each fire the callback
            // once; a held key does not repeat it.
            while (b.kb().method_1436()) {
                b.onPress().run();
            }
        }
    }
}
