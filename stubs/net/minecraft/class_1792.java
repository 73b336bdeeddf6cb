// Stand-in for Minecraft's item (class_1792): each instance is one item type.
package net.minecraft;

public class class_1792 {}
