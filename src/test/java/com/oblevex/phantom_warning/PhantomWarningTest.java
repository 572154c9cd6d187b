/*
 * Drives the mod through the stub host: initializers run once, each test gets a new server over
 * its own temporary folder, and players join with a set time-since-rest before world ticks or N
 * presses. Results are read as the title commands the server ran, trimmed by shown(), or as
 * per-UUID records in the overworld's saved data. After all tests, each message key gathered in
 * SHOWN and the key binding's name and category must appear in the English language file.
 */
package com.oblevex.phantom_warning;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import host.ExampleHost;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class PhantomWarningTest {
    static final List<String> SHOWN = new ArrayList<>();
    @TempDir
    Path dir;
    MinecraftServer server;
    class_3218 world;

    @BeforeAll
    static void loadMod() throws Exception {
        ((ModInitializer) ExampleHost.entrypoints("main").get(0)).onInitialize();
        ((ClientModInitializer) ExampleHost.entrypoints("client").get(0)).onInitializeClient();
    }

    @BeforeEach
    void startServer() {
        server = new MinecraftServer(dir);
        world = server.method_30002();
    }

    // The commands run, shortened to "Al subtitle record_is_subtitle,1,3".
    List<String> shown() {
        List<String> shown = server.method_3734().commands.stream().map(command -> command.replaceAll(
                "^title |\\{\"translate\":\"message.phantom_warning.|\"with\":|\\{\"text\":|[\\[\\]\"}]|,\"color.*", "")).toList();
        SHOWN.addAll(shown);
        return shown;
    }

    PhantomRecordState records(MinecraftServer server) {
        // The manager caches one state per type, so calls on one server share it, while a new
        // server reads the file again.
        return server.method_30002().method_17983().method_17924(PhantomRecordState.TYPE);
    }

    void pressN(class_3222 player, int times) {
        // ClientPlayNetworking.send takes its sender from this field.
        class_310.INSTANCE.field_1724 = player;
        for (int i = 0; i < times; i++)
            KeyBindingHelper.press(org.lwjgl.glfw.GLFW.GLFW_KEY_N);
        ExampleHost.clientTick();
    }

    @Test
    void clientSendsOneCheckPerPressAndDropsPressesWithoutPlayer() {
        class_3222 player = ExampleHost.join(world, "Al", 0);
        pressN(null, 1);
        pressN(player, 2);
        // Two presses with a player make two checks of two commands each; the press without a
        // player adds none.
        assertEquals(4, shown().size());
    }

    @Test
    void sleepCheckShowsWholeDaysAgainstTheRecord() {
        class_3222 player = ExampleHost.join(world, "Al", 47999);
        pressN(player, 1);
        // 47999 ticks is 1 whole day by integer division by 24000, and with no record yet the
        // check stores it.
        assertEquals(1, records(server).getRecord(player.method_5667()));
        records(server).setRecord(player.method_5667(), 3);
        pressN(player, 1);
        player.stats.put(class_3468.field_15429, 0);
        records(server).setRecord(player.method_5667(), 0);
        pressN(player, 1);
        assertEquals(List.of("Al subtitle record_current_subtitle,1", "Al title status_title",
                "Al subtitle record_is_subtitle,1,3", "Al title status_title",
                "Al subtitle record_is_subtitle,0,0", "Al title status_title"), shown());
    }

    @Test
    void dawnResetsRestedPlayersInTheOverworldAtTimeOfDayZero() {
        world.time = 47999;
        ExampleHost.join(world, "Al", 18);
        ExampleHost.join(world, "Bo", 19);
        class_3218 nether = new class_3218(server, class_2960.method_60655("minecraft", "the_nether"), null);
        ExampleHost.join(nether, "Cy", 0);
        // Nether time starts at 0, so Cy is left out by dimension, not by time.
        ExampleHost.tick(nether);
        // This tick sees 47999 and shows nothing; time becomes 48000 with Al at 19 and Bo at 20,
        // and the next tick, at day time 0, resets only Al.
        ExampleHost.tick(world);
        ExampleHost.tick(world);
        ExampleHost.join(world, "Di", 0);
        ExampleHost.tick(world);
        assertEquals(List.of("Al subtitle reset_subtitle", "Al title reset_title"), shown());
    }

    @Test
    void duskWarnsOnTheThirdDayAndRaisesALowerRecord() {
        world.time = 9400;
        // Al and Bo straddle one edge of a 24000-tick window, Cy and Di the other; only Bo and Cy,
        // inside it, are warned.
        ExampleHost.join(world, "Al", 68399);
        class_3222 first = ExampleHost.join(world, "Bo", 68400);
        class_3222 last = ExampleHost.join(world, "Cy", 92399);
        ExampleHost.join(world, "Di", 92400);
        records(server).setRecord(last.method_5667(), 5);
        ExampleHost.tick(world);
        ExampleHost.tick(world);
        assertEquals(List.of("Bo subtitle warning_subtitle,3", "Bo title warning_title",
                "Cy subtitle warning_subtitle,3", "Cy title warning_title"), shown());
        // Bo had no record, so 3 is stored; Cy's higher 5 stays.
        assertEquals(3, records(server).getRecord(first.method_5667()));
        assertEquals(5, records(server).getRecord(last.method_5667()));
    }

    @Test
    void recordsAreSavedAndReadBackByUuid() throws Exception {
        UUID id = UUID.randomUUID();
        records(server).setRecord(id, 4);
        // Saving writes only dirty data, so the read-back also shows that setRecord marks it; the
        // file lands at data/phantom_warning_records.json.
        server.save();
        assertEquals(4, records(new MinecraftServer(dir)).getRecord(id));
        assertEquals(0, records(server).getRecord(UUID.randomUUID()));
        Files.writeString(dir.resolve("data/phantom_warning_records.json"), "{\"Al\":4}");
        // A key that is not a UUID makes the load throw.
        assertThrows(IllegalArgumentException.class, () -> records(new MinecraftServer(dir)));
    }

    @Test
    void dataGenerationCreatesOnePackWithNoProviders() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        ((DataGeneratorEntrypoint) ExampleHost.entrypoints("fabric-datagen").get(0)).onInitializeDataGenerator(generator);
        assertEquals(0, generator.packs.get(0).providers.size());
    }

    @AfterAll
    static void everyShownKeyAndTheKeyBindingAreTranslated() throws Exception {
        String lang = new String(PhantomWarningTest.class.getResourceAsStream("/assets/phantom_warning/lang/en_us.json").readAllBytes());
        for (String line : SHOWN)
            assertTrue(lang.contains("\"message.phantom_warning." + line.split("[ ,]")[2] + "\""), line);
        class_304 key = KeyBindingHelper.BINDINGS.get(0);
        assertTrue(lang.contains(key.name) && lang.contains("key.category.phantom_warning." + key.category.id().path()));
    }
}
