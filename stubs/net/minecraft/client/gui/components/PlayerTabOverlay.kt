// Stand-in for Minecraft's player list.
package net.minecraft.client.gui.components

class PlayerTabOverlay
