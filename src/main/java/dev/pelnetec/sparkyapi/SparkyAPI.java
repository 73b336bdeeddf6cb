package dev.pelnetec.sparkyapi;

import dev.pelnetec.sparkyapi.event.SparkyEvents;
import dev.pelnetec.sparkyapi.render.SparkyHud;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SparkyAPI — Foundation mod for all Sparky mods.
 *
 * Provides:
 *  - SparkyConfig    : JSON config load/save for any mod
 *  - SparkyEvents    : Tick events (player tick, client tick)
 *  - SparkyHud       : HUD line renderer (top-left info display)
 *  - SparkyKeybinds  : Keybind helper with categories
 *  - SparkyUtils     : Inventory, coords, misc helpers
 */
public class SparkyAPI implements ClientModInitializer {

    public static final String MOD_ID  = "sparkyapi";
    public static final String VERSION = "1.0.0";
    public static final Logger LOGGER  = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        // VERSION is only a logged constant; it is not read from the mod metadata, so it must be
        // kept in step by hand.
        LOGGER.info("SparkyAPI {} loading...", VERSION);
        // Events are wired before the HUD, though neither step reads the other; keybind processing
        // is not hooked here, so SparkyKeybinds.tick must be called by a consuming mod.
        SparkyEvents.register();
        SparkyHud.register();
        LOGGER.info("SparkyAPI ready — Config | Events | HUD | Keybinds | Utils");
    }
}
