// Stand-in for a Minecraft entity.
package net.minecraft.world.entity

class Entity
