// Stand-in for Minecraft's render tick counter (class_9779); nothing reads it.
package net.minecraft;

public class class_9779 {}
