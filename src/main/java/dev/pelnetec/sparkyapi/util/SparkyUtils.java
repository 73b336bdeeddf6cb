/*
 * Helpers for the client side that keep no state. Each call fetches the client through
 * class_310.method_1551() and reads field_1724, the same value SparkyEvents passes as the player.
 * When field_1724 is null, each method returns a neutral value instead of failing: nothing sent,
 * -1, class_2338.field_10980, Double.MAX_VALUE, false or 0.
 */
package dev.pelnetec.sparkyapi.util;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_640;

/**
 * Utility helpers shared across all Sparky mods.
 */
public class SparkyUtils {

    // ── Chat ────────────────────────────────
    public static void msg(String prefix, String text) {
        class_310 mc = class_310.method_1551();
        // The prefix is put in brackets with § formatting codes ahead of the text.
        if (mc.field_1724 != null)
            mc.field_1724.method_7353(class_2561.method_43470("§8[§6" + prefix + "§8] §f" + text), false);
    }

    // ── Inventory ───────────────────────────
    /** Find item in hotbar (0-8). Returns -1 if not found. */
    public static int findInHotbar(class_1792 item) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return -1;
        class_1661 inv = mc.field_1724.method_31548();
        // The scan goes upward, so the lowest matching slot wins.
        for (int i = 0; i < 9; i++)
            if (inv.method_5438(i).method_7909() == item) return i;
        return -1;
    }

    /** Find item in full inventory (0-35). Returns -1 if not found. */
    public static int findInInventory(class_1792 item) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return -1;
        class_1661 inv = mc.field_1724.method_31548();
        // Indices 0-8 are included here too. An item in slots 3 and 20 returns 3.
        for (int i = 0; i < 36; i++)
            if (inv.method_5438(i).method_7909() == item) return i;
        return -1;
    }

    /** Switch active hotbar slot. */
    public static void switchSlot(int index) {
        class_310 mc = class_310.method_1551();
        // An out-of-range index such as 9 or -1 is ignored without any signal. A valid one is
        // written straight to field_7545.
        if (mc.field_1724 != null && index >= 0 && index < 9)
            mc.field_1724.method_31548().field_7545 = index;
    }

    // ── Coords ──────────────────────────────
    public static class_2338 playerBlockPos() {
        class_310 mc = class_310.method_1551();
        // With no player, this returns a fixed value rather than null, so callers need no null
        // check.
        return mc.field_1724 == null ? class_2338.field_10980 : mc.field_1724.method_24515();
    }

    /** Distance from player to a world position. */
    public static double distanceTo(class_243 pos) {
        class_310 mc = class_310.method_1551();
        // Double.MAX_VALUE means any "within range" test fails when there is no player.
        return mc.field_1724 == null ? Double.MAX_VALUE
                : mc.field_1724.method_19538().method_1022(pos);
    }

    // ── Misc ────────────────────────────────
    public static boolean isHolding(class_1792 item) {
        class_310 mc = class_310.method_1551();
        // Only the item type is compared, not the count or other stack data.
        return mc.field_1724 != null && mc.field_1724.method_6047().method_7909() == item;
    }

    public static boolean isScreenOpen() {
        // This does not check the player, so it works outside a world.
        return class_310.method_1551().field_1755 != null;
    }

    /** Return player ping in ms or 0. */
    public static int getPing() {
        class_310 mc = class_310.method_1551();
        // Both the player and method_1562() must exist. A missing entry also gives 0, which cannot
        // be told apart from a real zero.
        if (mc.field_1724 == null || mc.method_1562() == null) return 0;
        class_640 entry = mc.method_1562().method_2871(mc.field_1724.method_5667());
        return entry != null ? entry.method_2959() : 0;
    }
}
