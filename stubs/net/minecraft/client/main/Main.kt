// Stand-in for the Minecraft client with Fabric, and the start.
package net.minecraft.client.main

import com.mojang.authlib.GameProfile
import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.components.PlayerTabOverlay
import net.minecraft.client.multiplayer.PlayerInfo
import net.minecraft.client.multiplayer.ServerData
import net.minecraft.client.renderer.entity.EntityRenderer
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.Entity

/**
 * Unlike the real client, reads stdin: slash lines run commands, and team, tab and tag lines set a
 * prefix or print decorated names.
 */
fun main(args: Array<String>) {
    Minecraft.getInstance().currentServer = args.firstOrNull()?.let(::ServerData)
    val loader = FabricLoader.getInstance()
    loader.getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() }
    loader.getEntrypoints("client", ClientModInitializer::class.java).forEach { it.onInitializeClient() }
    val dispatcher = CommandDispatcher<FabricClientCommandSource>()
    ClientCommandRegistrationCallback.forEach { it.register(dispatcher, null) }
    val source = FabricClientCommandSource()
    var team = ""
    System.`in`.bufferedReader().forEachLine { line ->
        val words = line.split(" ")
        when {
            line.startsWith("/") -> try {
                dispatcher.execute(line.drop(1), source)
            } catch (e: IllegalStateException) {
                println(e.message)
                // On failure, prints the parsed node's children as suggestions.
                dispatcher.getCompletionSuggestions(line.drop(1), source).forEach(::println)
            }
            words[0] == "team" -> team = words[1]
            words[0] == "tab" -> words.drop(1).forEach { println(PlayerTabOverlay().decorateName(PlayerInfo(GameProfile(it)), Component.literal(team + it))) }
            words[0] == "tag" -> println(EntityRenderer().getNameTag(Entity(Component.literal(words[1]), Component.literal(team + words[1]))))
        }
    }
}
