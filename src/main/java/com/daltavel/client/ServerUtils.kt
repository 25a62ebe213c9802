/*
 * Gives the key names are stored under: the joined server's host without port, else "Local" with
 * an integrated server, else "Singleplayer".
 */
package com.daltavel.client

import net.minecraft.client.Minecraft
import net.minecraft.client.multiplayer.ServerData

object ServerUtils {
    fun getCurrentServerAddress(): String {
        val mc = Minecraft.getInstance()
        val serverData: ServerData? = mc.currentServer
        return serverData?.ip?.substringBefore(':') ?: if (mc.hasSingleplayerServer()) "Local" else "Singleplayer"
    }
}
