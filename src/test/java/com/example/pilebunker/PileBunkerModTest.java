/*
 * Checks the pile bunker item end to end: registration through the loader, charging, firing at
 * blocks and mobs, enchantments, sneaking, off-hand use and mining speed. JUnit builds a fresh
 * instance for each test, so each test gets a new world and player with the bunker in the main
 * hand. use calls the item's use method, and hold uses, ticks the held use and releases it. fire
 * holds for 28 ticks to charge, then uses once more to shoot. put and air write and read blocks in
 * the z = 0 column, and the world's drops and sounds lists record what each shot did.
 */
package com.example.pilebunker;

import static com.example.pilebunker.PileBunkerMod.*;
import static net.fabricmc.loader.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// A server player at (0.5, 0, 0.5) looks along +x: a shot samples the blocks (1..range, 1, 0).
class PileBunkerModTest {
    static final class_1268 MAIN = class_1268.field_5808, OFF = class_1268.field_5810;
    class_1799 stack = new class_1799(PILE_BUNKER);
    class_1937 world = new class_1937();
    class_3222 player = new class_3222(world);

    PileBunkerModTest() {
        player.x = player.z = 0.5;
        // Yaw -90 makes the look vector (1, 0, 0), and the eye sits at 1.8 × 0.85 = 1.53, which
        // floors to y = 1, the row the shots sample.
        player.yaw = -90.0f;
        player.setStackInHand(MAIN, stack);
    }

    class_1269 use(class_1268 hand) { return PILE_BUNKER.method_7836(world, player, hand); }

    /**
     * The use count starts at the item's use time and drops by one per tickUse; releaseUse hands
     * the ticks still left to the item.
     */
    void hold(class_1268 hand, int ticks) {
        use(hand);
        for (int i = 0; i < ticks; i++) player.tickUse();
        player.releaseUse();
    }

    void fire() {
        // 28 ticks is the 25-tick pull time plus 3, the fewest that charge; the use after release
        // then shoots with the charged stack.
        hold(MAIN, 28);
        use(MAIN);
    }

    class_1309 mob(double x) {
        // At 0.6 wide and centred on z 0.5, the mob's box spans z 0.2 to 0.8 and so crosses the
        // shot line.
        class_1309 mob = new class_1309(world, 0.6, 1.95);
        mob.x = x;
        mob.z = 0.5;
        return mob;
    }

    /**
     * Every block goes at z = 0, the column that the player's z of 0.5 floors to.
     */
    void put(int x, int y, class_2248 block) { world.blocks.put(new class_2338(x, y, 0), block.state); }
    boolean air(int x, int y) { return world.method_8320(new class_2338(x, y, 0)).method_26215(); }

    @Test
    void loaderRegistersBothItemsAndTheTabEntriesAndCallsTheClientEntrypoint() throws Exception {
        // 465 is the bunker's max damage; the client entrypoint is the entry at index 1, following
        // the main one.
        load();
        assertEquals(List.of(PILE_BUNKER, IRON_PILE, 465), List.of(class_7923.field_41178.method_46746(PILE_BUNKER_KEY).get().value(), class_7923.field_41178.method_46746(IRON_PILE_KEY).get().value(), PILE_BUNKER.maxDamage));
        assertEquals(List.of(class_7706.field_40202, class_7706.field_41060), List.copyOf(TABS.keySet()));
        TABS.values().forEach(entries -> assertEquals(List.of(PILE_BUNKER), entries.stream().map(class_1799::method_7909).toList()));
        assertTrue(ENTRYPOINTS.get(1) instanceof PileBunkerClientMod);
    }

    @Test
    void usingThePileBunkerMakesMovementAndOffGroundSpeedFivefold() {
        // Using an iron pile from the off hand leaves the speeds at 0.1 and 0.02; only while the
        // bunker is in use do both read 0.5, and release restores them.
        player.setStackInHand(OFF, new class_1799(IRON_PILE));
        player.method_6019(OFF);
        assertEquals(List.of(0.1f, 0.02f), List.of(player.method_6029(), player.method_49484()));
        use(MAIN);
        assertEquals(List.of(0.5f, 0.5f), List.of(player.method_6029(), player.method_49484()));
        player.releaseUse();
        assertEquals(List.of(0.1f, 0.02f), List.of(player.method_6029(), player.method_49484()));
    }

    @Test
    void chargesWithoutAmmoOnlyWhenHeldPullTimePlusThreeTicks() {
        // 27 held ticks fall one short, so the stack stays uncharged; 28 charge it with an iron
        // pile although the player carries no ammo, and a single sound plays.
        hold(MAIN, 27);
        assertFalse(charged(stack));
        hold(MAIN, 28);
        assertSame(IRON_PILE, stack.method_58694(class_9334.field_49649).projectiles().get(0).method_7909());
        assertEquals(List.of(class_3417.field_14626), world.sounds);
    }

    @Test
    void shotBreaksBlocksInRangeAndHitsOneMobInLine() {
        put(1, 1, class_2246.DIRT);
        put(2, 1, class_2246.STONE);
        put(4, 1, class_2246.DIRT);
        new class_1297(world, 1.0, 2.0).x = 1.5; // in line, not living
        class_1309 aside = mob(2.5), first = mob(2.5), second = mob(3.0);
        // At z 1.6 the box spans 1.3 to 1.9, off the line; of the two mobs in line, first at 2.5
        // is the nearer.
        aside.z = 1.6;
        fire();
        // (4, 1) is out of reach of an unenchanted shot; only first is hit, 20 − 12 = 8, and it is
        // pushed 1.5 along +x.
        assertEquals(List.of(true, true, false), List.of(air(1, 1), air(2, 1), air(4, 1)));
        assertEquals(List.of(class_2246.DIRT, class_2246.STONE), world.drops);
        assertEquals(List.of(8.0f, 20.0f, 20.0f, 1.5), List.of(first.health, second.health, aside.health, first.velocity.field_1352));
        assertEquals(List.of(class_3417.field_14626, class_3417.field_15152), world.sounds);
        // Each shot costs one point of durability and spends the charge.
        assertEquals(List.of(1, false), List.of(stack.damage, charged(stack)));
    }

    @Test
    void hardnessRuleObsidianProgressAndBedrock() {
        put(1, 1, new class_2248("soft", 5.0f, null));
        put(2, 1, new class_2248("tagged", 5.0f, class_3481.field_33716));
        put(3, 1, class_2246.BEDROCK);
        fire();
        // A hardness-5 block breaks only when it carries the tag; bedrock does not break.
        assertEquals(List.of(false, true, false), List.of(air(1, 1), air(2, 1), air(3, 1)));
        put(2, 1, class_2246.field_10540);
        // Obsidian survives the next two shots; sound index 3 follows the first shot's charge and
        // hit sounds and the second charge, so it is the first obsidian hit. The third shot breaks
        // and drops it.
        fire();
        fire();
        assertEquals(List.of(false, class_3417.field_14658), List.of(air(2, 1), world.sounds.get(3)));
        fire();
        assertEquals(List.of(true, class_2246.field_10540), List.of(air(2, 1), world.drops.get(1)));
    }

    @Test
    void piercingWidensRangeAndTargetsAndMultishotAddsTheRowBelow() {
        // With piercing the shot reaches x = 4 and hits the two nearest mobs; multishot also
        // clears the row y = 0 below.
        stack.enchantments.put(class_1893.field_9132, 1);
        stack.enchantments.put(class_1893.field_9108, 1);
        put(4, 1, class_2246.DIRT);
        put(4, 0, class_2246.DIRT);
        List<class_1309> mobs = List.of(mob(1.5), mob(2.5), mob(3.5));
        fire();
        assertEquals(List.of(true, true, 8.0f, 8.0f, 20.0f), List.of(air(4, 1), air(4, 0), mobs.get(0).health, mobs.get(1).health, mobs.get(2).health));
    }

    @Test
    void sneakingShotMinesNothingAndPushesBackAndClientSideShootsNothing() {
        // A sneaking shot breaks nothing, pushes the player 0.5 along −x and sets field_6037, yet
        // still costs one durability.
        player.sneaking = true;
        put(1, 1, class_2246.DIRT);
        fire();
        assertEquals(List.of(false, -0.5, true, 1), List.of(air(1, 1), player.velocity.field_1352, player.field_6037, stack.damage));
        player.sneaking = false;
        // On the client the shot changes no block and no durability, and the stack ends uncharged.
        world.client = true;
        fire();
        assertEquals(List.of(false, 1, false), List.of(air(1, 1), stack.damage, charged(stack)));
    }

    @Test
    void stackBreaksAtMaxDamage() {
        // 464 + 1 reaches the 465 max damage, which empties the stack, so the hand's item reads
        // null.
        stack.damage = 464;
        fire();
        assertNull(player.method_5998(MAIN).method_7909());
    }

    @Test
    void offHandChargesAfterTheMainHandAndFiresOnceTheMainHandHasFired() {
        class_1799 off = new class_1799(PILE_BUNKER);
        player.setStackInHand(OFF, off);
        // The off-hand use does nothing until the main hand has charged; releasing the main hand
        // then starts the off hand charging by itself.
        assertEquals(List.of(class_1269.field_5811, false), List.of(use(OFF), player.method_6115()));
        hold(MAIN, 28);
        assertSame(off, player.method_6030());
        hold(OFF, 28);
        // After the main hand has fired, another main-hand use returns field_5811 while the off
        // hand fires, spending its charge and one durability.
        use(MAIN);
        assertEquals(List.of(class_1269.field_5811, class_1269.field_21466, false, 1), List.of(use(MAIN), use(OFF), charged(off), off.damage));
    }

    @Test
    void minesPickaxeAndShovelBlocksFast() {
        // Stone and dirt carry tags, so they count as correct for drops and mine at 8.0; untagged
        // bedrock gets false and 1.0.
        for (class_2248 block : List.of(class_2246.STONE, class_2246.DIRT, class_2246.BEDROCK)) {
            boolean tagged = block != class_2246.BEDROCK;
            assertEquals(List.of(tagged, tagged ? 8.0f : 1.0f), List.of(PILE_BUNKER.method_58405(stack, block.state), PILE_BUNKER.method_58404(stack, block.state)));
        }
    }
}
