/*
 * Registers the two items under the "pilebunker" namespace and adds the pile bunker to two
 * creative tab entry lists. The items are built in static fields, so they already exist when
 * onInitialize registers them. PileBunkerItem reads IRON_PILE from here when it loads a stack.
 */
package com.example.pilebunker;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class PileBunkerMod implements ModInitializer {
    public static final String MOD_ID = "pilebunker";

    // Item keys and instances
    public static final class_5321<class_1792> PILE_BUNKER_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "pilebunker"));
    /**
     * Each item's settings are tied to its own key through method_63686 before construction.
     */
    public static final class_1792 PILE_BUNKER = new PileBunkerItem(new class_1792.class_1793().method_63686(PILE_BUNKER_KEY).method_7895(465));

    public static final class_5321<class_1792> IRON_PILE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "iron_pile"));
    /**
     * A plain item with no behaviour of its own; it appears as the stored stack inside a loaded
     * pile bunker.
     */
    public static final class_1792 IRON_PILE = new class_1792(new class_1792.class_1793().method_63686(IRON_PILE_KEY));

    @Override
    public void onInitialize() {
        // Both items go into the same registry, field_41178, each under its matching key.
        class_2378.method_39197(class_7923.field_41178, PILE_BUNKER_KEY, PILE_BUNKER);
        class_2378.method_39197(class_7923.field_41178, IRON_PILE_KEY, IRON_PILE);
        
        // Add to creative tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.method_45421(PILE_BUNKER));
        // The same pile bunker item is added to a second tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.method_45421(PILE_BUNKER));
    }
}
