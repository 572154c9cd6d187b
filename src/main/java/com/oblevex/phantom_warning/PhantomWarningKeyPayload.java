/*
 * Defines the empty client-to-server packet that the key binding sends. The server registers its
 * codec and receiver under the type id phantom_warning:key_pressed.
 */
package com.oblevex.phantom_warning;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PhantomWarningKeyPayload() implements class_8710 {
    public static final class_8710.class_9154<PhantomWarningKeyPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655(Phantom_warning.MOD_ID, "key_pressed"));

    /**
     * Built from one shared instance, since the packet carries no fields.
     */
    public static final class_9139<class_9129, PhantomWarningKeyPayload> CODEC = class_9139
            .method_56431(new PhantomWarningKeyPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
