/*
 * Recolors a player's name in the tab list red when that profile name is in the saved player list
 * for the server currently connected to. The hook runs after the game has decorated the name,
 * reads that result and replaces it with a red copy. Names that are not listed keep the returned
 * value.
 */
package com.daltavel.client.mixin;

import com.daltavel.client.GrudgeTrackerClient;
import com.daltavel.client.SaveLoad;
import com.daltavel.client.ServerUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerTabOverlay.class)
public class TabMenuMixin {
    private static final Logger log = LoggerFactory.getLogger(TabMenuMixin.class);

    /**
     * Injecting at TAIL lets the game build the name first, and Mixin needs cancellable for
     * setReturnValue to swap the result.
     */
    @Inject(method = "decorateName", at = @At("TAIL"), cancellable = true)
    public void OnDecorateName(PlayerInfo info, MutableComponent name, CallbackInfoReturnable<Component> cir) {
        Component originalName = cir.getReturnValue();
        if (originalName != null) {
            SaveLoad players = GrudgeTrackerClient.INSTANCE.getPLAYERS();
            if (players.hasPlayer(ServerUtils.INSTANCE.getCurrentServerAddress(), info.getProfile().name())) {
                // copy() leaves the game's component untouched, and withStyle adds red on top of
                // its existing styling.
                cir.setReturnValue(originalName.copy().withStyle(ChatFormatting.RED));
            }
        }
    }
}
