/*
 * Reads and writes a mod's settings object as indented JSON using one shared Gson instance. The
 * file sits under the Fabric config directory at sparky/<modId>.json. When load finds no file, it
 * builds a default through the class's declared no-argument constructor and saves it at once, so
 * the file exists on later runs. A read error or empty content also yields a fresh default, but
 * that path does not save, so the bad file stays on disk.
 */
package dev.pelnetec.sparkyapi.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.pelnetec.sparkyapi.SparkyAPI;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Generic JSON config loader for Sparky mods.
 * Config file: {config dir}/sparky/{modid}.json
 *
 * Usage:
 *   MyConfig cfg = SparkyConfig.load(MyConfig.class, "mymod");
 *   SparkyConfig.save(cfg, "mymod");
 */
public class SparkyConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static <T> T load(Class<T> clazz, String modId) {
        File file = getPath(modId).toFile();
        // If the save below fails it only logs, and the default is still returned.
        if (!file.exists()) {
            T def = tryNew(clazz);
            save(def, modId);
            return def;
        }
        try (Reader r = new FileReader(file)) {
            T loaded = GSON.fromJson(r, clazz);
            // Gson returns null for an empty file, which falls back to a new default here.
            return loaded != null ? loaded : tryNew(clazz);
        } catch (Exception e) {
            SparkyAPI.LOGGER.error("Config load failed [{}]: {}", modId, e.getMessage());
            return tryNew(clazz);
        }
    }

    public static <T> void save(T config, String modId) {
        Path path = getPath(modId);
        // Creates the sparky folder on first save. If that fails, the FileWriter throws and the
        // error is only logged.
        path.getParent().toFile().mkdirs();
        try (Writer w = new FileWriter(path.toFile())) {
            GSON.toJson(config, w);
        } catch (Exception e) {
            SparkyAPI.LOGGER.error("Config save failed [{}]: {}", modId, e.getMessage());
        }
    }

    private static Path getPath(String modId) {
        // For example, modId "mymod" resolves to <configDir>/sparky/mymod.json.
        return FabricLoader.getInstance().getConfigDir().resolve("sparky/" + modId + ".json");
    }

    private static <T> T tryNew(Class<T> c) {
        // This throws if the class has no declared no-argument constructor or it cannot be
        // invoked, so every config class needs one.
        try { return c.getDeclaredConstructor().newInstance(); }
        catch (Exception e) { throw new RuntimeException("Cannot create config: " + c.getName(), e); }
    }
}
