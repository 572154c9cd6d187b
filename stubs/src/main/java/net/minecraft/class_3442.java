// Stand-in for Minecraft's player statistics.
package net.minecraft;

import java.util.HashMap;

public class class_3442 extends HashMap<class_2960, Integer> {
    public int method_15025(class_2960 stat) {
        return getOrDefault(stat, 0);
    }
}
