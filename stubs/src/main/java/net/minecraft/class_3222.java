// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
    public final class_3218 world;
    private final String name;
    public final class_3442 stats = new class_3442();

    public class_3222(class_3218 world, String name) {
        this.world = world;
        this.name = name;
    }

    /**
     * Name-derived here; the game reads it from the profile.
     */
    public UUID method_5667() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public class_2561 method_5477() {
        return () -> name;
    }

    public class_3442 method_14248() {
        return stats;
    }
}
