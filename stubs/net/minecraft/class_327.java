// Stand-in for Minecraft's text renderer (class_327); class_332 only records the text.
package net.minecraft;

public class class_327 {}
