// Stand-in for Minecraft's server world: its players and its saved data.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final List<class_3222> players = new ArrayList<>();
    public final class_26 savedData;

    public class_3218(MinecraftServer server, class_2960 key, class_26 savedData) {
        super(server, key);
        this.savedData = savedData;
    }

    public List<class_3222> method_18456() {
        return players;
    }

    public class_26 method_17983() {
        return savedData;
    }
}
