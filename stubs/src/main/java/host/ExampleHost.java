// The example host, the start: plays the loader's and the game's part.
package host;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        if (args.length == 1 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (Object entrypoint : entrypoints("fabric-datagen"))
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            for (FabricDataGenerator.Pack pack : generator.packs)
                System.out.println("pack: " + pack.providers.size() + " providers");
            return;
        }
        for (Object entrypoint : entrypoints("main"))
            ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client"))
            ((ClientModInitializer) entrypoint).onInitializeClient();

        MinecraftServer server = new MinecraftServer(Path.of(args[0]));
        class_3218 world = server.method_30002();
        for (int i = 1; i < args.length; i++)
            join(world, args[i].split("=")[0], Integer.parseInt(args[i].split("=")[1]));
        for (int tick = 0; tick < 24000; tick++)
            tick(world);
        for (class_3222 player : world.players) {
            class_310.INSTANCE.field_1724 = player;
            KeyBindingHelper.press(GLFW.GLFW_KEY_N);
            clientTick();
        }
        server.save();
    }

    // Creates the entrypoints of that kind in fabric.mod.json as the loader does.
    public static List<Object> entrypoints(String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        JsonElement modJson = JsonParser.parseReader(new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement name : modJson.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind))
            created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        return created;
    }

    public static class_3222 join(class_3218 world, String name, int timeSinceRest) {
        class_3222 player = new class_3222(world, name);
        player.stats.put(class_3468.field_15429, timeSinceRest);
        world.players.add(player);
        return player;
    }

    // END_WORLD_TICK fires, then the time and every TIME_SINCE_REST go up by one.
    public static void tick(class_3218 world) {
        // In the game the world time advances inside the world tick, before END_WORLD_TICK, so
        // listeners here see it one tick lower.
        ServerTickEvents.END_WORLD_TICK.forEach(listener -> listener.accept(world));
        world.time++;
        for (class_3222 player : world.players)
            player.stats.merge(class_3468.field_15429, 1, Integer::sum);
    }

    public static void clientTick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(class_310.INSTANCE));
    }
}
