// Stand-in for Minecraft's text formatting codes.
package net.minecraft

/**
 * Only RED, unlike Minecraft's full set.
 */
enum class ChatFormatting { RED }
