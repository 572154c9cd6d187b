// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_26;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final class_3218 overworld;
    private final class_2170 commands = new class_2170();

    public MinecraftServer(Path folder) {
        overworld = new class_3218(this, class_1937.field_25179, new class_26(folder.resolve("data")));
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_2170 method_3734() {
        return commands;
    }

    public class_2168 method_3739() {
        return new class_2168(false);
    }

    /**
     * Writes only the overworld's data; the game saves every world.
     */
    public void save() throws IOException {
        overworld.method_17983().save();
    }
}
