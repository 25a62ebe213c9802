// Stand-in for Minecraft's player list.
package net.minecraft.client.gui.components

import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.multiplayer.PlayerInfo
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.MutableComponent

class PlayerTabOverlay {
    fun decorateName(info: PlayerInfo, name: MutableComponent): Component = FabricLoader.getInstance().returning("decorateName", name, info, name)
}
