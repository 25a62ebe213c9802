// Stand-in for the Minecraft client with Fabric: joins a server, loads the mod and reads lines from standard input.
package net.minecraft.client.main

import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.Minecraft
import net.minecraft.client.multiplayer.ServerData

fun main(args: Array<String>) {
    Minecraft.getInstance().currentServer = args.firstOrNull()?.let(::ServerData)
    val loader = FabricLoader.getInstance()
    loader.getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() }
    loader.getEntrypoints("client", ClientModInitializer::class.java).forEach { it.onInitializeClient() }
    val dispatcher = CommandDispatcher<FabricClientCommandSource>()
    ClientCommandRegistrationCallback.forEach { it.register(dispatcher, null) }
    System.`in`.bufferedReader().forEachLine { line ->
        if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.drop(1), FabricClientCommandSource())
            } catch (e: IllegalArgumentException) {
                println(e.message)
                dispatcher.getCompletionSuggestions(line.drop(1), FabricClientCommandSource()).forEach(::println)
            }
        }
    }
}
