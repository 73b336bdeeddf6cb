/*
 * Starts the mod through StandInGame.loadMods, which runs each fabric.mod.json client entrypoint,
 * then fires Fabric's tick and HUD events directly and checks what SparkyEvents, SparkyHud and
 * SparkyKeybinds do in response. Listeners registered once in start append to the shared static
 * TICKS list. MC is the one client instance, so reset restores the player, the HUD-hidden flag and
 * the "test" HUD lines after every test. frame renders a single HUD frame and returns what was
 * drawn.
 */
package dev.pelnetec.sparkyapi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.pelnetec.sparkyapi.event.SparkyEvents;
import dev.pelnetec.sparkyapi.keybind.SparkyKeybinds;
import dev.pelnetec.sparkyapi.render.SparkyHud;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.StandInGame;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod started through its fabric.mod.json and driven as the game drives it. */
class SparkyAPITest {

    /**
     * method_1551 always returns the same instance, so field changes persist across tests until
     * reset clears them.
     */
    static final class_310 MC = class_310.method_1551();
    static final List<String> TICKS = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        // The tick assertions rely on the started entrypoint linking Fabric's END_CLIENT_TICK to
        // SparkyEvents. Without this call, no SparkyEvents listener would be reached.
        StandInGame.loadMods();
        SparkyEvents.CLIENT_TICK.register(client -> TICKS.add("client"));
        SparkyEvents.PLAYER_TICK.register(player -> TICKS.add("player"));
    }

    @AfterEach
    void reset() {
        // Clears the recorded ticks so one test's ticks do not show up in the next test's
        // assertion.
        TICKS.clear();
        SparkyHud.removeLinesFor("test");
        // Leaves no player in the world and the HUD shown, which is the state each test starts
        // from.
        MC.field_1724 = null;
        MC.field_1690.field_1842 = false;
    }

    /**
     * Runs every HudRenderCallback listener once with a new draw context and returns its draw
     * records in order.
     */
    static List<String> frame() {
        class_332 ctx = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(ctx, new class_9779());
        return ctx.drawn;
    }

    @Test
    void startWiresClientTicksThenPlayerTicksOnlyInWorld() {
        // The first tick has no player, so only "client" is expected. After a player is set, the
        // second tick gives "client" and then "player".
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(MC);
        MC.field_1724 = new class_746();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(MC);
        assertEquals(List.of("client", "client", "player"), TICKS);
    }

    @Test
    void hudLinesStepDownSkippingEmptyTextAndRemovedMods() {
        // Six lines are added and all "other" lines are removed. The null line and the empty line
        // are skipped, which leaves a and b. Skipped lines take no row: b is drawn at y 12, ten
        // pixels below a at y 2, even though it was added sixth.
        MC.field_1724 = new class_746();
        SparkyHud.addLine("test", () -> "a");
        SparkyHud.addLine("other", () -> "x");
        SparkyHud.addLine("test", () -> null);
        SparkyHud.addLine("test", () -> "");
        SparkyHud.addLine("other", () -> "y");
        SparkyHud.addLine("test", () -> "b");
        SparkyHud.removeLinesFor("other");
        assertEquals(List.of("text 2,2 #FFFFFF a", "text 2,12 #FFFFFF b"), frame());
    }

    @Test
    void hudDrawsNothingWithoutPlayerOrWhenHidden() {
        // First case: no player, so nothing is drawn. Second case: a player is present but the
        // HUD-hidden flag is set, and still nothing is drawn.
        SparkyHud.addLine("test", () -> "a");
        assertEquals(List.of(), frame());
        MC.field_1724 = new class_746();
        MC.field_1690.field_1842 = true;
        assertEquals(List.of(), frame());
    }

    @Test
    void drawHelpersDrawAtTheirCorners() {
        // drawBox treats its arguments as x, y, width, height, so 5,5,10,4 fills from 5,5 to 15,9.
        // drawOutlinedBox first fills the whole area with color 1, then draws four one-pixel edges
        // in color 2. For example, the bottom edge runs from y 5 to y 6.
        class_332 ctx = new class_332();
        SparkyHud.drawText(ctx, "hi", 4, 6, 0xFF0000);
        SparkyHud.drawBox(ctx, 5, 5, 10, 4, 0x80000000);
        SparkyHud.drawOutlinedBox(ctx, 0, 0, 10, 6, 1, 2);
        assertEquals(List.of("text 4,6 #FF0000 hi", "fill 5,5 15,9 #80000000",
                "fill 0,0 10,6 #00000001", "fill 0,0 10,1 #00000002", "fill 0,5 10,6 #00000002",
                "fill 0,0 1,6 #00000002", "fill 9,0 10,6 #00000002"), ctx.drawn);
    }

    @Test
    void keybindFiresOncePerQueuedPress() {
        // An array element is used so the lambda can change the count.
        int[] fired = {0};
        // The id is registered with a "key." prefix. The category is passed through unchanged.
        class_304 kb = SparkyKeybinds.register("test.toggle", 71, "Test", () -> fired[0]++);
        assertEquals("key.test.toggle", kb.id);
        assertEquals("Test", kb.category);
        SparkyKeybinds.tick();
        assertEquals(0, fired[0]);
        // Two presses are queued before one tick. The test expects that single tick to use up both
        // presses and fire the callback twice.
        kb.press();
        kb.press();
        SparkyKeybinds.tick();
        assertEquals(2, fired[0]);
    }
}
