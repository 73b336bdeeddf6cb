// Stand-in for Minecraft's item stack (class_1799): only the item it holds.
package net.minecraft;

public class class_1799 {

    /** The empty stack; its item is air, which no real item equals. */
    public static final class_1799 EMPTY = new class_1799(new class_1792());

    private final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 method_7909() { return item; }
}
