// Stand-in for the Minecraft client: the server it has joined.
package net.minecraft.client

import net.minecraft.client.multiplayer.ServerData

object Minecraft {
    var currentServer: ServerData? = null

    /**
     * Any unset server counts as singleplayer.
     */
    fun hasSingleplayerServer() = currentServer == null

    fun getInstance() = this
}
