// Small replacement for Fabric Loader's loader access: the config folder only.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /** The folder config under the working directory, the game's folder. */
    public Path getConfigDir() { return Path.of("config"); }
}
