// Stand-in for Minecraft's key binding: counts unread presses.
package net.minecraft;

public class class_304 {
    public final String name;
    public final int key;
    public final class_11900 category;
    public int presses;

    /**
     * The input type is ignored, unlike the game's binding.
     */
    public class_304(String name, class_3675.class_307 type, int key, class_11900 category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0)
            return false;
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
