// Stand-in for Mojang's authlib.
package com.mojang.authlib

@JvmRecord
data class GameProfile(val name: String)
