// Stand-in for Minecraft's stats; a custom stat is its identifier.
package net.minecraft;

public class class_3468 {
    public static final class_3468 field_15419 = new class_3468();
    public static final class_2960 field_15429 = class_2960.method_60655("minecraft", "time_since_rest");

    public class_2960 method_14956(class_2960 id) {
        return id;
    }
}
