package dev.pelnetec.sparkyapi.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_746;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Calls SparkyUtils helpers against the shared client, setting the player, open screen and network
 * handler for each test. leaveWorld resets all of them afterwards. Most tests check both the
 * result without a player or connection and the result once one is present.
 */
class SparkyUtilsTest {

    static final class_310 MC = class_310.method_1551();
    /**
     * class_1792 does not override equals, so items match by identity. Each new instance is a
     * different item.
     */
    static final class_1792 SWORD = new class_1792();
    static final class_1792 APPLE = new class_1792();
    /**
     * An instance field, so each test gets a fresh player with empty chat and an empty inventory.
     */
    final class_746 player = new class_746();

    @AfterEach
    void leaveWorld() {
        MC.field_1724 = null;
        MC.field_1755 = null;
        MC.networkHandler = null;
    }

    @Test
    void msgPrefixesTextAndNeedsAPlayer() {
        // Without a player, the message is dropped and nothing is thrown. The expected text wraps
        // the prefix in Minecraft section-sign color codes.
        SparkyUtils.msg("Sparky", "lost");
        MC.field_1724 = player;
        SparkyUtils.msg("Sparky", "hi");
        assertEquals(List.of("§8[§6Sparky§8] §fhi"), player.chat);
    }

    @Test
    void findersTakeLowestSlotAndHotbarEndsAt8() {
        // Without a player, both finders return -1.
        assertEquals(-1, SparkyUtils.findInHotbar(SWORD));
        assertEquals(-1, SparkyUtils.findInInventory(SWORD));
        MC.field_1724 = player;
        // The sword is in slots 5 and 2, and the lower index, 2, is expected. The apple in slot 20
        // is outside hotbar slots 0-8, so only findInInventory finds it. A new item matches
        // nothing, because empty slots hold EMPTY's own item.
        player.inventory.main[5] = new class_1799(SWORD);
        player.inventory.main[2] = new class_1799(SWORD);
        player.inventory.main[20] = new class_1799(APPLE);
        assertEquals(2, SparkyUtils.findInHotbar(SWORD));
        assertEquals(2, SparkyUtils.findInInventory(SWORD));
        assertEquals(-1, SparkyUtils.findInHotbar(APPLE));
        assertEquals(20, SparkyUtils.findInInventory(APPLE));
        assertEquals(-1, SparkyUtils.findInInventory(new class_1792()));
    }

    @Test
    void switchSlotIgnoresOutOfRangeAndIsHoldingReadsTheSelectedSlot() {
        MC.field_1724 = player;
        player.inventory.main[3] = new class_1799(SWORD);
        SparkyUtils.switchSlot(3);
        // Slots 9 and -1 must be ignored. If 9 were selected, the selected stack would be empty
        // and the isHolding(SWORD) check would fail.
        SparkyUtils.switchSlot(9);
        SparkyUtils.switchSlot(-1);
        assertTrue(SparkyUtils.isHolding(SWORD));
        assertFalse(SparkyUtils.isHolding(APPLE));
        MC.field_1724 = null;
        assertFalse(SparkyUtils.isHolding(SWORD));
    }

    @Test
    void positionsWithAndWithoutPlayer() {
        // Without a player, the block position is the origin and the distance is Double.MAX_VALUE.
        assertEquals(class_2338.field_10980, SparkyUtils.playerBlockPos());
        assertEquals(Double.MAX_VALUE, SparkyUtils.distanceTo(new class_243(0, 0, 0)));
        MC.field_1724 = player;
        player.position = new class_243(1.5, 64, -2.5);
        // Coordinates are floored, so -2.5 becomes -3. The distance is sqrt(3² + 4² + 0²) = 5.0.
        assertEquals(new class_2338(1, 64, -3), SparkyUtils.playerBlockPos());
        assertEquals(5.0, SparkyUtils.distanceTo(new class_243(4.5, 68, -2.5)));
    }

    @Test
    void isScreenOpen() {
        assertFalse(SparkyUtils.isScreenOpen());
        MC.field_1755 = new class_437();
        assertTrue(SparkyUtils.isScreenOpen());
    }

    @Test
    void pingIsZeroUnlessConnectedAndListed() {
        MC.field_1724 = player;
        // Ping is 0 with no network handler and 0 with no list entry. It is 42 once an entry
        // exists under the player's UUID.
        assertEquals(0, SparkyUtils.getPing());
        MC.networkHandler = new class_634();
        assertEquals(0, SparkyUtils.getPing());
        MC.networkHandler.playerList.put(player.method_5667(), new class_640(42));
        assertEquals(42, SparkyUtils.getPing());
    }
}
