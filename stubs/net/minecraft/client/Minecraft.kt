// Stand-in for the Minecraft client: the server it has joined.
package net.minecraft.client

import net.minecraft.client.multiplayer.ServerData

class Minecraft {
    var currentServer: ServerData? = null

    fun hasSingleplayerServer() = currentServer == null

    companion object {
        private val instance = Minecraft()

        fun getInstance() = instance
    }
}
