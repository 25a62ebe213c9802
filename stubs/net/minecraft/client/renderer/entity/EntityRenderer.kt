// Stand-in for Minecraft's entity renderer.
package net.minecraft.client.renderer.entity

import net.fabricmc.loader.api.FabricLoader
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.Entity

class EntityRenderer {
    fun getNameTag(entity: Entity): Component = FabricLoader.getInstance().returning("getNameTag", entity.displayName, entity)
}
