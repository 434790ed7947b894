/*
 * Scales a player's movement speed getter at return, multiplying the computed value by five while
 * the pile bunker is the item in use; other items and idle players keep the original result.
 */
package com.example.pilebunker.mixin;

import com.example.pilebunker.PileBunkerMod;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerMixin {
    // Multiplies the movement speed by five while the pile bunker is in use.
    @Inject(method = "method_6029()F", at = @At("RETURN"), cancellable = true)
    private void onGetSpeed(CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_6115()) {
            class_1799 useItem = player.method_6030();
            if (useItem.method_7909() == PileBunkerMod.PILE_BUNKER) {
                // The hook runs at return, so the original value exists; base 0.1 becomes 0.5.
                cir.setReturnValue(cir.getReturnValue() * 5.0f);
            }
        }
    }
}
