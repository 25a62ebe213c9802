/*
 * Turns an entity's name tag red when its name is in the saved player list for the current server
 * address. It uses the same approach as the tab-list hook: it reads the tag the game returned and
 * replaces it.
 */
package com.daltavel.client.mixin;

import com.daltavel.client.GrudgeTrackerClient;
import com.daltavel.client.SaveLoad;
import com.daltavel.client.ServerUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityRenderer.class)
public class getNameTagMixin {
    @Inject(method = "getNameTag", at = @At("TAIL"), cancellable = true)
    public void onGetNameTag(Entity entity, CallbackInfoReturnable<Component> cir) {
        Component originalName = cir.getReturnValue();
        // A null tag is passed through unchanged, so no list lookup is done.
        if (originalName != null) {
            SaveLoad players = GrudgeTrackerClient.INSTANCE.getPLAYERS();
            // The match uses the entity's plain name string, so any entity whose name equals a
            // stored name is recolored, not only players.
            if (players.hasPlayer(ServerUtils.INSTANCE.getCurrentServerAddress(), entity.getName().getString())) {
                cir.setReturnValue(originalName.copy().withStyle(ChatFormatting.RED));
            }
        }
    }
}
