/*
 * Cancels the flying-speed getter at its start and returns the movement speed whenever the pile
 * bunker is being used.
 */
package com.example.pilebunker.mixin;

import com.example.pilebunker.PileBunkerMod;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Shadow public abstract class_1799 method_6030();

    @Shadow public abstract boolean method_6115();

    // While the pile bunker is in use, the flying speed follows the regular movement speed.
    @Inject(method = "method_49484()F", at = @At("HEAD"), cancellable = true)
    private void onGetFlyingSpeed(CallbackInfoReturnable<Float> cir) {
        // Use is tested first; otherwise the original getter runs unchanged.
        if (this.method_6115() && this.method_6030().method_7909() == PileBunkerMod.PILE_BUNKER) {
            class_1309 self = (class_1309) (Object) this;
            // For a player this call passes the player speed hook, so flying speed becomes five
            // times base.
            cir.setReturnValue(self.method_6029());
        }
    }
}
