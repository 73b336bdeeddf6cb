// Small replacement for Fabric API's client tick event; the stand-in game fires it.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;

public class ClientTickEvents {

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }

    /** Fired at the end of each client tick. */
    public static final Event<EndTick> END_CLIENT_TICK =
            EventFactory.createArrayBacked(EndTick.class, listeners -> client -> {
                for (EndTick listener : listeners) listener.onEndTick(client);
            });
}
