// Stand-in for Minecraft's saved data.
package net.minecraft;

public class class_18 {
    public boolean dirty;

    public void method_80() {
        dirty = true;
    }
}
