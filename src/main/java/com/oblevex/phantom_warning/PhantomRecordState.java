package com.oblevex.phantom_warning;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_4284;

public class PhantomRecordState extends class_18 {
    // UUID del jugador -> Días máximos de vela alcanzados
    public final Map<UUID, Integer> records;

    public PhantomRecordState() {
        this.records = new HashMap<>();
    }

    public PhantomRecordState(Map<UUID, Integer> records) {
        // Copies the map so the state always owns a mutable map, whatever map the codec hands in.
        this.records = new HashMap<>(records);
    }

    // Tipo del estado persistente:
    // 1. ID (String)
    // 2. Factory (Constructor vacío como referencia de método)
    // 3. Codec (guarda los UUID como texto)
    // 4. class_4284
    public static final class_10741<PhantomRecordState> TYPE = new class_10741<>(
            "phantom_warning_records",
            PhantomRecordState::new,
            Codec.unboundedMap(Codec.STRING, Codec.INT).xmap(
                    stringMap -> {
                        // A key that is not a valid UUID string makes UUID.fromString throw, so
                        // decoding fails.
                        Map<UUID, Integer> uuidMap = stringMap.entrySet().stream()
                                .collect(Collectors.toMap(e -> UUID.fromString(e.getKey()), Map.Entry::getValue));
                        return new PhantomRecordState(uuidMap);
                    },
                    state -> state.records.entrySet().stream()
                            .collect(Collectors.toMap(e -> e.getKey().toString(), Map.Entry::getValue))),
            class_4284.field_19212);

    /**
     * A player with no entry reads as 0 days.
     */
    public int getRecord(UUID uuid) {
        return this.records.getOrDefault(uuid, 0);
    }

    /**
     * Overwrites unconditionally; callers compare first so only a larger value is stored. Writing
     * to records directly would skip marking the state as changed.
     */
    public void setRecord(UUID uuid, int days) {
        this.records.put(uuid, days);
        this.method_80(); // marca el estado como modificado
    }
}
