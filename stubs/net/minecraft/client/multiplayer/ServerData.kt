// Stand-in for Minecraft's multiplayer data: a server's address and a player list entry.
package net.minecraft.client.multiplayer

import com.mojang.authlib.GameProfile

class ServerData(val ip: String)

class PlayerInfo(val profile: GameProfile)
