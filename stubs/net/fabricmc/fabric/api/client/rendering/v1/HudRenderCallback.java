// Small replacement for Fabric API's HUD render callback; the stand-in game fires it.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface HudRenderCallback {

    /** Fired once for each HUD frame. */
    Event<HudRenderCallback> EVENT =
            EventFactory.createArrayBacked(HudRenderCallback.class, listeners -> (ctx, ticker) -> {
                for (HudRenderCallback listener : listeners) listener.onHudRender(ctx, ticker);
            });

    void onHudRender(class_332 ctx, class_9779 ticker);
}
