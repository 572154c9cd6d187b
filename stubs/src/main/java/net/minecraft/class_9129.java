// Stand-in for Minecraft's packet buffer: what a payload is written to; the mod's payload writes nothing.
package net.minecraft;

public class class_9129 {
}
