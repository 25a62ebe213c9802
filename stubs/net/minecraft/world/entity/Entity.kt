// Stand-in for a Minecraft entity.
package net.minecraft.world.entity

import net.minecraft.network.chat.Component

class Entity(val name: Component, val displayName: Component)
