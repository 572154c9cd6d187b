// Stand-in for Minecraft's saved data manager: <folder>/<id>.json.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

@SuppressWarnings({"unchecked", "rawtypes"})
public class class_26 {
    private final Path folder;
    private final Map<class_10741, class_18> states = new HashMap<>();

    public class_26(Path folder) {
        this.folder = folder;
    }

    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) states.computeIfAbsent(type, key -> {
            Path file = folder.resolve(type.id() + ".json");
            try {
                // No data fixing with the type's fix type runs before decoding, unlike the game.
                return Files.exists(file)
                        ? type.codec().decoder().apply(new Gson().fromJson(Files.readString(file), Object.class))
                        : type.factory().get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void save() throws IOException {
        Files.createDirectories(folder);
        for (Map.Entry<class_10741, class_18> entry : states.entrySet())
            if (entry.getValue().dirty) {
                Files.writeString(folder.resolve(entry.getKey().id() + ".json"),
                        new Gson().toJson(entry.getKey().codec().encoder().apply(entry.getValue())));
                entry.getValue().dirty = false;
            }
    }
}
