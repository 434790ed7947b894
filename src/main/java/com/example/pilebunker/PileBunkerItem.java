/*
 * Implements a charge-then-fire tool on top of class_1764. Using it while unloaded starts a hold,
 * method_7840 marks the stack loaded once the hold reaches full power, and a later use calls
 * performShooting and clears the load. Firing steps along the look direction and breaks blocks
 * whose hardness the fixed damage meets. It also damages living entities that the ray crosses,
 * then applies recoil, a sound and one point of wear. The loaded flag lives in the stack's
 * field_49649 component, and progress on the two special hard blocks lives in a static position
 * map shared by every call. When both hands hold this item, the off hand starts charging from the
 * main hand's completed charge.
 */
package com.example.pilebunker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

public class PileBunkerItem extends class_1764 {
    /**
     * Fixed damage compared against block hardness in mineBlock. It is doubled to 6 for blocks in
     * either tag, so a tagged block breaks when its hardness is at most 6 and any other block when
     * its hardness is at most 3.
     */
    private static final float BASE_DAMAGE = 3.0f;
    /**
     * Damage accumulated per block position for the two special hard blocks. The map is static, so
     * every stack and every world share it, and an entry is removed when its block breaks.
     */
    private static final Map<class_2338, Float> blockDamageMap = new HashMap<>();

    public PileBunkerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Both overridden predicates match no stack at all.
     */
    @Override
    public Predicate<class_1799> method_20310() {
        return s -> false;
    }
    
    @Override
    public Predicate<class_1799> method_19268() {
        return s -> false;
    }
    
    @Override
    public boolean method_58405(class_1799 stack, class_2680 state) {
        // Can mine ores, stone, obsidian
        return state.method_26164(class_3481.field_33715) || state.method_26164(class_3481.field_33716);
    }
    
    /**
     * Returns 8.0 for states in either of the two tags checked by method_58405, and 1.0 for all
     * other states.
     */
    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        return (state.method_26164(class_3481.field_33715) || state.method_26164(class_3481.field_33716)) ? 8.0f : 1.0f;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 mainHand = user.method_5998(class_1268.field_5808);
        // Both hands are read for the guard below. Example with neither stack loaded: an off-hand
        // use gives true != false and is turned away with field_5811, while a main-hand use
        // proceeds. With only the off hand loaded, only an off-hand use proceeds.
        class_1799 offHand = user.method_5998(class_1268.field_5810);
        // With a pile bunker in each hand, the off hand is started from the main hand
        if (mainHand.method_7909() instanceof PileBunkerItem && offHand.method_7909() instanceof PileBunkerItem
                && (hand == class_1268.field_5810) != (isChargedInternal(offHand) && !isChargedInternal(mainHand))) {
            // When both hands hold one, method_7840 starts the off-hand charge after the main hand
            // finishes, so the off hand only fires, once the main hand has fired and passes to it.
            return class_1269.field_5811;
        }
        // From here on only the stack in the hand actually used is handled.
        class_1799 itemStack = user.method_5998(hand);
        if (isChargedInternal(itemStack)) {
            // Fire immediately (crossbow-style charge-shoot logic)
            performShooting(world, user, hand, itemStack, 3.15f, 1.0f);
            // The load is cleared after the shot so that performShooting still sees a loaded
            // stack. The flag is cleared even when performShooting returns early because
            // world.method_8608() is true.
            setChargedInternal(itemStack, false);
            return class_1269.field_21466;
        } else {
            // start using (charging)
            user.method_6019(hand);
            return class_1269.field_21466;
        }
    }

    /**
     * Turns a full-power hold into a loaded stack. Returns true only on the call that sets the
     * load, and false while power is below 1 or the stack is already loaded.
     */
    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Elapsed hold ticks are the fixed 72000 minus the remaining count; for example, 72000 −
        // 71990 gives 10 ticks.
        int useTicks = this.method_7881(stack, user) - remainingUseTicks;
        float power = getPowerForTime(useTicks, stack, user);

        // The already-loaded check means the sound and the off-hand start happen once, even when
        // method_7861 calls this again.
        if (!(power >= 1.0f) || isChargedInternal(stack)) {
            return false;
        } else {
            // mark loaded (charged)
            setChargedInternal(stack, true);

            // play a short charge/load sound
            class_3419 soundCategory = user instanceof class_1657 ? class_3419.field_15248 : class_3419.field_15251;
            // Pitch is 1/(r*0.5+1)+0.2, where r comes from method_43057; for example, r = 0.5
            // gives 1/1.25 + 0.2 = 1.0.
            world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14626, soundCategory, 1.0f, 1.0f / (world.method_8409().method_43057() * 0.5f + 1.0f) + 0.2f);

            // if offhand holds another PileBunker and is empty of charge, start charging it too
            if (user instanceof class_1657 player) {
                class_1799 mainStack = player.method_5998(class_1268.field_5808);
                class_1799 offStack = player.method_5998(class_1268.field_5810);
                // stack == mainStack compares identity, so only a completed main-hand charge
                // starts the off hand, and an off-hand completion chains nothing further.
                if (stack == mainStack && offStack.method_7909() instanceof PileBunkerItem && !isChargedInternal(offStack)) {
                    player.method_6019(class_1268.field_5810);
                }
            }
            return true;
        }
    }

    /**
     * Computes power when world.method_8608() is false, but no branch acts; firing happens only
     * through method_7836.
     */
    @Override
    public void method_7852(class_1937 world, class_1309 entity, class_1799 stack, int remainingUseTicks) {
        if (!world.method_8608()) {
            int useTicks = this.method_7881(stack, entity) - remainingUseTicks;
            float power = getPowerForTime(useTicks, stack, entity);
            
            if (power >= 1.0f) {
                if (isChargedInternal(stack)) {
                    // Firing is handled in method_7836
                }
            }
        }
    }

     /**
      * The fixed 72000 is also the starting value for the hold-tick count in method_7840 and
      * method_7852.
      */
     @Override
     public int method_7881(class_1799 stack, class_1309 user) {
        // effectively infinite while holding
        return 72000;
     }

     /**
      * Passing 0 remaining ticks means 72000 elapsed ticks, so power is 1 and the stack becomes
      * loaded unless it already is. The same stack is returned.
      */
     @Override
     public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 entity) {
        // When released / finished, ensure proper charged state is set and not consumed
        this.method_7840(stack, world, entity, 0);
        return stack;
     }

    /**
     * Linear charge fraction capped at 1: ticks divided by class_1764.method_7775 plus 3. If
     * method_7775 gave 25, the denominator would be 28, so 14 ticks give 0.5 and 28 or more give
     * 1.0.
     */
    private float getPowerForTime(int useTicks, class_1799 stack, class_1309 user) {
        float denominator = class_1764.method_7775(stack, user) + 3;
        float power = useTicks / denominator;
        if (power > 1.0f) power = 1.0f;
        return power;
    }

    // Internal state helpers - use the charged projectiles component
    private boolean isChargedInternal(class_1799 stack) {
        // A stack without the component reads as unloaded; with the component, it is loaded only
        // when method_57442 returns false.
        class_9278 chargedProjectiles = stack.method_58694(class_9334.field_49649);
        return chargedProjectiles != null && !chargedProjectiles.method_57442();
    }

    private void setChargedInternal(class_1799 stack, boolean charged) {
        // The stored IRON_PILE stack is never read back; only isChargedInternal's test on the
        // component matters.
        if (charged) {
            // create a dummy projectile stack
            stack.method_57379(class_9334.field_49649, class_9278.method_57439(new class_1799(PileBunkerMod.IRON_PILE)));
        } else {
            // Unloading overwrites the component with field_49298 instead of removing it.
            stack.method_57379(class_9334.field_49649, class_9278.field_49298);
        }
    }
    
    /**
     * Looks the key up in the world's registry for field_41265 and reads the stack's level through
     * method_8225. A key absent from the registry yields 0.
     */
    private int getEnchantmentLevel(class_1799 stack, class_5321<class_1887> enchantmentKey, class_1937 world) {
        class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
        Optional<class_6880.class_6883<class_1887>> holder = registry.method_46746(enchantmentKey);
        return holder.map(enchantmentHolder -> class_1890.method_8225(enchantmentHolder, stack)).orElse(0);
    }

    /**
     * The steps run in a fixed order: blocks first, so minedCount is known for recoil, then
     * entities, then recoil, sound and wear. Nothing happens when world.method_8608() is true.
     */
    public void performShooting(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence) {
        if (world.method_8608()) return;
        
        int piercingLevel = getEnchantmentLevel(stack, class_1893.field_9132, world);
        // Each piercing level adds one step to the ray and one extra entity target. Any multishot
        // level adds a second position per step.
        int multishotLevel = getEnchantmentLevel(stack, class_1893.field_9108, world);
        
        // 1. Specialized Block Breaking (centered only)
        int range = 3 + piercingLevel;
        // When height is 2, each step checks blockPos and blockPos.method_10087(1); otherwise it
        // checks only blockPos.
        int height = 1 + (multishotLevel > 0 ? 1 : 0);
        
        class_243 eyePos = shooter.method_33571();
        class_243 lookVec = shooter.method_5720();
        
        int minedCount = 0;
        // The ray is sampled at whole distances 1 through range from the eye. For example,
        // piercing 2 gives range 5, five samples, and up to ten mineBlock calls with multishot.
        for (int i = 1; i <= range; i++) {
            class_243 targetPos = eyePos.method_1019(lookVec.method_1021(i));
            class_2338 blockPos = class_2338.method_49638(targetPos);
            
            for (int y = 0; y < height; y++) {
                class_2338 currentPos = blockPos.method_10087(y);
                if (mineBlock(world, shooter, currentPos, stack)) {
                    minedCount++;
                }
            }
        }
        
        // 2. Entity Targeting (Center only)
        int maxTargets = 1 + piercingLevel;
        List<class_1297> hitEntities = new ArrayList<>();
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(range));
        // The search box is the shooter's box stretched along the whole ray and grown by 1, then
        // narrowed by the segment test below.
        class_238 aabb = shooter.method_5829().method_18804(lookVec.method_1021(range)).method_1014(1.0);
        
        List<class_1297> entities = world.method_8333(shooter, aabb, e -> e instanceof class_1309 && !e.method_7325() && e.method_5863());
        
        // Entities are taken in list order, not by distance, and the loop stops once maxTargets
        // entities have been hit.
        for (class_1297 entity : entities) {
            if (hitEntities.size() >= maxTargets) break;
            class_238 entityBox = entity.method_5829().method_1014(0.3);
            // An entity counts as hit only if the eye-to-end segment crosses its box grown by 0.3.
            if (entityBox.method_992(eyePos, endPos).isPresent()) {
                hitEntities.add(entity);
                // Entity damage is a flat 12, independent of BASE_DAMAGE and of any enchantment.
                float damage = 12.0f;
                entity.method_64419(world.method_48963().method_48802((class_1657) shooter), damage);
                // Apply heavy knockback
                if (entity instanceof class_1309 living) {
                    // Knockback uses strength 1.5, with the negated x and z of the look vector as
                    // its direction arguments.
                    living.method_6005(1.5, -lookVec.field_1352, -lookVec.field_1350);
                }
            }
        }
        
        // 3. Recoil / Sound / Durability
        if (shooter.method_5715()) {
            // Recoil needs shooter.method_5715() to be true, the same case in which mineBlock
            // refuses every block. minedCount is therefore 0 here and the strength works out to
            // 0.5.
            double recoilStrength = 0.5 + (minedCount * 0.2);
            // The push runs opposite to the look direction: negate, normalize, then scale.
            class_243 recoilVec = lookVec.method_22882().method_1029().method_1021(recoilStrength);
            shooter.method_5762(recoilVec.field_1352, recoilVec.field_1351, recoilVec.field_1350);
            shooter.field_6037 = true;
        }
        
        world.method_60511(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(), class_3417.field_15152, class_3419.field_15248, 1.0f, 2.0f);
        
        // Wear goes to the equipment slot that matches the firing hand.
        class_1304 slot = hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
        stack.method_7970(1, shooter, slot);
    }
    
    /**
     * Returns true only when a block was actually removed, and removal requires a class_3222
     * shooter.
     */
    private boolean mineBlock(class_1937 world, class_1309 shooter, class_2338 pos, class_1799 stack) {
        if (shooter.method_5715()) return false;
        
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        
        boolean isPickaxe = state.method_26164(class_3481.field_33715);
        boolean isShovel = state.method_26164(class_3481.field_33716);
        
        float hardness = state.method_26214(world, pos);
        // Blocks with negative hardness are never broken here.
        if (hardness < 0) return false;
        
        // Special deceleration for Obsidian and Ancient Debris
        boolean isObsidian = state.method_27852(class_2246.field_10540);
        boolean isAncientDebris = state.method_27852(class_2246.field_22109);
        
        // Example with hardness 50: each shot adds 50/3 + 0.5 ≈ 17.17, so the totals are 17.17,
        // 34.33 and 51.5, and the third shot breaks the block.
        if (isObsidian || isAncientDebris) {
            // Progress is tracked per position; each shot adds a third of the hardness plus a little
            float damagePerHit = (hardness / 3.0f) + 0.5f; 
            
            // The key is the immutable copy of the position, so a map entry's key cannot change
            // after insertion.
            class_2338 immutablePos = pos.method_10062();
            float accumulatedDamage = blockDamageMap.getOrDefault(immutablePos, 0.0f);
            accumulatedDamage += damagePerHit;
            
            if (accumulatedDamage >= hardness) {
                // Progress is cleared before the break attempt, so a later block at this position
                // starts from zero.
                blockDamageMap.remove(immutablePos);
                // Break it
                if (shooter instanceof class_3222 player) {
                    getEnchantmentLevel(stack, class_1893.field_9099, world);
                    class_2248.method_9511(state, world, pos, world.method_8321(pos), player, stack);
                    world.method_22352(pos, false);
                    return true;
                }
            } else {
                // Not broken yet: store progress and play an impact sound
                blockDamageMap.put(immutablePos, accumulatedDamage);
                // Each shot that does not break the block plays field_14658 at the block.
                world.method_8396(null, pos, class_3417.field_14658, class_3419.field_15245, 1.0f, 1.0f);
                return false;
            }
        }
        
        float damage = BASE_DAMAGE;
        if (isPickaxe || isShovel) damage *= 2.0f;
        
        // Example: a tagged block of hardness 5 breaks (6 ≥ 5), while an untagged block of
        // hardness 5 does not (3 < 5).
        boolean shouldBreak = damage >= hardness;

        if (shouldBreak) {
            if (shooter instanceof class_3222 player) {
                int silkTouchLevel = getEnchantmentLevel(stack, class_1893.field_9099, world);
                if (silkTouchLevel > 0) {
                    class_2248.method_9511(state, world, pos, world.method_8321(pos), player, stack);
                } else {
                    class_2248.method_9511(state, world, pos, world.method_8321(pos), player, stack);
                }
                // The block is removed after method_9511 has run with the player and the tool
                // stack.
                world.method_22352(pos, false);
                return true;
            }
        }
        return false;
    }
}
