// Small replacement for Fabric API's event factory.
package net.fabricmc.fabric.api.event;

import java.util.function.Function;

public class EventFactory {

    /** An event whose invoker is built by invokerFactory from the listeners' array. */
    public static <T> Event<T> createArrayBacked(Class<T> type, Function<T[], T> invokerFactory) {
        return new Event<>(type, invokerFactory);
    }
}
