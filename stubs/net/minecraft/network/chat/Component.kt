// Stand-in for Minecraft's chat components.
package net.minecraft.network.chat

import net.minecraft.ChatFormatting

open class Component(val string: String, val color: ChatFormatting? = null) {
    fun copy() = MutableComponent(string, color)

    /**
     * Shows a color as "text (RED)", unlike Minecraft's toString.
     */
    override fun toString() = if (color == null) string else "$string ($color)"

    companion object {
        fun literal(text: String) = MutableComponent(text)
    }
}

class MutableComponent(text: String, color: ChatFormatting? = null) : Component(text, color) {
    fun withStyle(format: ChatFormatting) = MutableComponent(string, format)
}
