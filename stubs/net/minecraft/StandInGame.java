// Stand-in for the loader and the game: starts the client entrypoint of every fabric.mod.json on the
// class path, puts a player in the world, runs client ticks and one HUD frame, and prints what the
// frame drew and what reached the chat. Nothing is rendered or simulated.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class StandInGame {

    /** Runs the number of ticks given as the first argument, 3 by default, then one HUD frame. */
    public static void main(String[] args) throws Exception {
        loadMods();
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 3;
        for (int i = 0; i < ticks; i++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        class_332 frame = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(frame, new class_9779());
        System.out.println("Frame:");
        frame.drawn.forEach(line -> System.out.println("  " + line));
        System.out.println("Chat:");
        client.field_1724.chat.forEach(line -> System.out.println("  " + line));
    }

    /** Starts the client entrypoints of every fabric.mod.json on the class path, in class-path order. */
    public static void loadMods() throws Exception {
        ClassLoader loader = StandInGame.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has("client")) continue;
                for (JsonElement name : entrypoints.getAsJsonArray("client"))
                    ((ClientModInitializer) Class.forName(name.getAsString(), true, loader)
                            .getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
    }
}
