// Stand-in for Minecraft's text: plain text only.
package net.minecraft;

public record class_2561(String text) {
    public String getString() {
        return text;
    }
}
