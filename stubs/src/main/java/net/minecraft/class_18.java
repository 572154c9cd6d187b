// Stand-in for Minecraft's saved data: a state that is written when it is marked dirty.
package net.minecraft;

public class class_18 {
    public boolean dirty;

    public void method_80() {
        dirty = true;
    }
}
