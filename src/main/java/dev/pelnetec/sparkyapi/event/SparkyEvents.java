package dev.pelnetec.sparkyapi.event;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Core tick events for the Sparky ecosystem.
 * Other mods register listeners via these Event objects.
 */
public class SparkyEvents {

    @FunctionalInterface
    public interface PlayerTickCallback {
        void onTick(class_746 player);
    }

    @FunctionalInterface
    public interface ClientTickCallback {
        void onTick(class_310 client);
    }

    /** Fires every client tick while a player exists in-world. */
    public static final Event<PlayerTickCallback> PLAYER_TICK =
            EventFactory.createArrayBacked(PlayerTickCallback.class, callbacks -> player -> {
                // Listeners run in registration order; an exception stops the rest for that tick.
                for (PlayerTickCallback cb : callbacks) cb.onTick(player);
            });

    /** Fires every client tick regardless of world state. */
    public static final Event<ClientTickCallback> CLIENT_TICK =
            EventFactory.createArrayBacked(ClientTickCallback.class, callbacks -> client -> {
                for (ClientTickCallback cb : callbacks) cb.onTick(client);
            });

    /** Called once during initializeClient — wires Fabric events to the above. */
    public static void register() {
        // END tick, so listeners see state after the client has finished its own tick work.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // CLIENT_TICK always runs before PLAYER_TICK in the same tick, so player listeners can
            // rely on client listeners having run.
            CLIENT_TICK.invoker().onTick(client);
            // Player listeners are skipped on menus and while loading, so they never receive a
            // null player.
            if (client.field_1724 != null) {
                PLAYER_TICK.invoker().onTick(client.field_1724);
            }
        });
    }
}
