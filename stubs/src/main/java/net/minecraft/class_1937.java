// Stand-in for Minecraft's world: its key, its time in ticks and its server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public static final class_2960 field_25179 = class_2960.method_60655("minecraft", "overworld");
    public final MinecraftServer server;
    public final class_2960 key;
    public long time;

    public class_1937(MinecraftServer server, class_2960 key) {
        this.server = server;
        this.key = key;
    }

    public class_2960 method_27983() {
        return key;
    }

    public long method_8532() {
        return time;
    }

    public MinecraftServer method_8503() {
        return server;
    }
}
