/*
 * Tests SparkyConfig's JSON file at config/sparky/<modId>.json under the working directory. The
 * first load writes the defaults, and save followed by load returns the saved values. An empty or
 * unparsable file gives the defaults, and a class without a no-arg constructor causes a
 * RuntimeException. file deletes the file first, so leftovers from earlier runs do not affect the
 * results.
 */
package dev.pelnetec.sparkyapi.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class SparkyConfigTest {

    /**
     * The field initializers are the defaults that load is expected to return and write out.
     * NoDefault is a record, so it has only its canonical constructor.
     */
    public static class Settings {
        public int range = 4;
        public String name = "def";
    }

    record NoDefault(int range) {}

    /** The mod's config file under the working directory, removed first. */
    static Path file(String modId) throws IOException {
        Path path = Path.of("config/sparky/" + modId + ".json");
        Files.deleteIfExists(path);
        return path;
    }

    @Test
    void firstLoadWritesDefaultsAndSaveLoadGivesValuesBack() throws IOException {
        Path path = file("roundtrip");
        assertEquals(4, SparkyConfig.load(Settings.class, "roundtrip").range);
        // The text assertion also shows that the first load created the file.
        assertTrue(Files.readString(path).contains("\"range\": 4"));
        Settings saved = new Settings();
        saved.range = 9;
        saved.name = "x";
        SparkyConfig.save(saved, "roundtrip");
        Settings loaded = SparkyConfig.load(Settings.class, "roundtrip");
        assertEquals(9, loaded.range);
        assertEquals("x", loaded.name);
    }

    @Test
    void emptyOrBrokenFileGivesDefaults() throws IOException {
        // Both an empty file and invalid JSON must fall back to the defaults.
        for (String text : new String[] {"", "{broken"}) {
            Path path = file("bad");
            // Required because file only deletes the file, and the config folder may not exist
            // yet.
            Files.createDirectories(path.getParent());
            Files.writeString(path, text);
            assertEquals(4, SparkyConfig.load(Settings.class, "bad").range);
        }
    }

    @Test
    void classWithoutNoArgConstructorThrows() throws IOException {
        file("nodefault");
        assertThrows(RuntimeException.class, () -> SparkyConfig.load(NoDefault.class, "nodefault"));
    }
}
