// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;
    public final class_2960 key;
    public final class_26 savedData;
    public final List<class_3222> players = new ArrayList<>();
    public long time;

    public class_3218(MinecraftServer server, class_2960 key, class_26 savedData) {
        this.server = server;
        this.key = key;
        this.savedData = savedData;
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

    public List<class_3222> method_18456() {
        return players;
    }

    /**
     * Null for a world built without one, like the test's nether; game worlds have one.
     */
    public class_26 method_17983() {
        return savedData;
    }
}
