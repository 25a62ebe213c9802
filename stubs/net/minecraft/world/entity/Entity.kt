// Stand-in for a Minecraft entity: its name.
package net.minecraft.world.entity

class Entity(val name: String)
