/*
 * Shows players titles about how long they have gone without resting, in answer to each key-press
 * packet and at fixed points of the day cycle. Both paths read the player's time-since-rest
 * statistic in ticks, turn it into whole days of 24000 ticks, and raise the per-player best kept
 * in PhantomRecordState when the current count beats it. Messages are title commands with
 * translation keys run by the server, always the subtitle before its title. The payload type is
 * registered before the receiver that handles it.
 */
package com.oblevex.phantom_warning;

import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Phantom_warning implements ModInitializer {
    public static final String MOD_ID = "phantom_warning";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Registramos el paquete
        PayloadTypeRegistry.playC2S().register(PhantomWarningKeyPayload.ID, PhantomWarningKeyPayload.CODEC);

        // Receptor de la tecla de consulta
        ServerPlayNetworking.registerGlobalReceiver(PhantomWarningKeyPayload.ID,
                (payload, context) -> {
                    class_3222 player = context.player();
                    MinecraftServer server = context.server();

                    int timeSinceRest = player.method_14248()
                            .method_15025(class_3468.field_15419.method_14956(class_3468.field_15429));
                    // Integer division truncates: 50000 ticks gives 2 days, and anything under
                    // 24000 gives 0.
                    int currentDaysAwake = timeSinceRest / 24000;

                    UUID playerId = player.method_5667();
                    String playerName = player.method_5477().getString();
                    class_3218 overworld = server.method_30002();
                    // The table comes from the storage of the world returned by the server here,
                    // not from the player's own world, so one table covers the player in any
                    // dimension.
                    PhantomRecordState recordState = overworld.method_17983().method_17924(PhantomRecordState.TYPE);

                    // A player with no entry has a record of 0.
                    int record = recordState.getRecord(playerId);

                    // The stored value only rises; setRecord also flags the state as changed.
                    if (currentDaysAwake > record) {
                        record = currentDaysAwake;
                        recordState.setRecord(playerId, record);
                    }

                    // Mensaje 1: Status
                    String subtitleCmd;
                    // After the update, record is never below currentDaysAwake, so this branch
                    // means the current streak equals the best, and 0 days is excluded. For
                    // example, 3 days with a stored 2 shows the record-current text with 3, while
                    // 1 day with a stored 4 shows the other text with 1 and 4.
                    if (currentDaysAwake >= record && currentDaysAwake > 0) {
                        subtitleCmd = String.format(
                                "title %s subtitle {\"translate\":\"message.phantom_warning.record_current_subtitle\",\"with\":[{\"text\":\"%d\"}],\"color\":\"yellow\"}",
                                playerName, currentDaysAwake);
                    } else {
                        subtitleCmd = String.format(
                                "title %s subtitle {\"translate\":\"message.phantom_warning.record_is_subtitle\",\"with\":[{\"text\":\"%d\"},{\"text\":\"%d\"}],\"color\":\"yellow\"}",
                                playerName, currentDaysAwake, record);
                    }
                    // The subtitle is set first because running the title command is what puts
                    // both on screen.
                    server.method_3734().method_44252(server.method_3739().method_9217(), subtitleCmd);

                    // Mensaje 2: Title
                    String titleCmd = String.format(
                            "title %s title {\"translate\":\"message.phantom_warning.status_title\",\"color\":\"gold\",\"bold\":true}",
                            playerName);
                    server.method_3734().method_44252(server.method_3739().method_9217(), titleCmd);
                });

        ServerTickEvents.END_WORLD_TICK.register(this::onWorldTick);

        LOGGER.info("Phantom Warning inicializado con sistema de traducciones.");
    }

    private void onWorldTick(class_3218 world) {
        // The handler is called for every world each tick, and only the world matching
        // class_1937.field_25179 goes on.
        if (world.method_27983() != class_1937.field_25179)
            return;

        // Reduces absolute game time to a tick within the day, so 50000 becomes 2000. The checks
        // below need that exact value, so a clock that jumps past it skips that day's message.
        long timeOfDay = world.method_8532() % 24000L;

        // DETECTAR EL DÍA (Tick 0)
        if (timeOfDay == 0) {
            // On the first tick of the day, each player here whose counter is under 20 ticks,
            // reset moments ago, gets the green reset titles.
            for (class_3222 player : world.method_18456()) {
                int timeSinceRest = player.method_14248()
                        .method_15025(class_3468.field_15419.method_14956(class_3468.field_15429));

                if (timeSinceRest < 20) {
                    String playerName = player.method_5477().getString();

                    // Título inicial
                    String subtitleCmd = String.format(
                            "title %s subtitle {\"translate\":\"message.phantom_warning.reset_subtitle\",\"color\":\"green\"}",
                            playerName);
                    world.method_8503().method_3734()
                            .method_44252(world.method_8503().method_3739().method_9217(), subtitleCmd);

                    // Título Principal
                    String titleCmd = String.format(
                            "title %s title {\"translate\":\"message.phantom_warning.reset_title\",\"color\":\"aqua\",\"bold\":true}",
                            playerName);
                    world.method_8503().method_3734()
                            .method_44252(world.method_8503().method_3739().method_9217(), titleCmd);
                }
            }
        }

        // DETECTAR ATARDECER (Tick 9400)
        if (timeOfDay == 9400L) {
            PhantomRecordState recordState = world.method_17983().method_17924(PhantomRecordState.TYPE);

            for (class_3222 player : world.method_18456()) {
                int timeSinceRest = player.method_14248()
                        .method_15025(class_3468.field_15419.method_14956(class_3468.field_15429));

                // The window runs from 3600 ticks short of three days to 3600 short of four, 24000
                // ticks wide.
                final int THREE_DAYS_TICKS = 72000 - 3600; // 68400
                final int FOUR_DAYS_TICKS = THREE_DAYS_TICKS + 24000; // 92400

                // Inside the window the rounded count is always 3. The lowest value gives 72000 /
                // 24000 = 3, and the highest, 92399, gives 95999 / 24000 = 3.
                if (timeSinceRest >= THREE_DAYS_TICKS && timeSinceRest < FOUR_DAYS_TICKS) {
                    // Sumamos 3600 ticks para que un valor cercano a 3 días cuente como 3 días.
                    int daysAwake = (timeSinceRest + 3600) / 24000;

                    UUID playerId = player.method_5667();
                    // Raises the stored best to 3 when it is lower, so the evening warning can set
                    // a record even if the key is never pressed.
                    if (daysAwake > recordState.getRecord(playerId)) {
                        recordState.setRecord(playerId, daysAwake);
                    }

                    String playerName = player.method_5477().getString();

                    String subtitleCmd = String.format(
                            "title %s subtitle {\"translate\":\"message.phantom_warning.warning_subtitle\",\"with\":[{\"text\":\"%d\"}],\"color\":\"yellow\"}",
                            playerName, daysAwake);
                    world.method_8503().method_3734()
                            .method_44252(world.method_8503().method_3739().method_9217(), subtitleCmd);

                    String titleCmd = String.format(
                            "title %s title {\"translate\":\"message.phantom_warning.warning_title\",\"color\":\"red\",\"bold\":true}",
                            playerName);
                    world.method_8503().method_3734()
                            .method_44252(world.method_8503().method_3739().method_9217(), titleCmd);
                }
            }
        }
    }
}
