// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    public static final class_310 INSTANCE = new class_310();
    public class_3222 field_1724;
}
