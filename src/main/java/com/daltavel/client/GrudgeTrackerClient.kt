/*
 * Registers two client commands, add-tracker and remove-tracker, that edit the list of marked
 * player names for the server currently joined. Each command reloads the list from disk through
 * SaveLoad, changes it and saves it, then reloads PLAYERS so the shared field matches the file.
 * Names are keyed by the value ServerUtils returns, so the same name on two servers is tracked
 * separately.
 */
package com.daltavel.client

import com.mojang.brigadier.arguments.StringArgumentType
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.ClientCommands
import net.minecraft.network.chat.Component
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object GrudgeTrackerClient : ClientModInitializer {

    const val MOD_ID = "grudge-tracker"
    val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)

    /**
     * Loaded once when the object is first used; if the config file is missing, load also writes
     * an empty one.
     */
    var PLAYERS = SaveLoad.load()

	override fun onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register { dispatcher, _ ->
            dispatcher.register(
                ClientCommands.literal("remove-tracker")
                    .then(
                        ClientCommands.argument("player", StringArgumentType.word())
                            .suggests { _, builder ->
                                val playerConfig = SaveLoad.load()
                                // Suggestions are read fresh from disk on each tab completion and
                                // list only names stored under the current server key.
                                val currentServer = ServerUtils.getCurrentServerAddress()
                                playerConfig.getPlayers(currentServer).forEach { builder.suggest(it) }
                                builder.buildFuture()
                            }
                            .executes { context ->
                                val player = StringArgumentType.getString(context, "player")

                                val playerConfig = SaveLoad.load()
                                val currentServer = ServerUtils.getCurrentServerAddress()

                                // The existence check picks the message; removePlayer also drops
                                // the server entry once its last name goes, and the file is
                                // written only if something was removed.
                                if (playerConfig.hasPlayer(currentServer, player)) {
                                    if (playerConfig.removePlayer(ServerUtils.getCurrentServerAddress(), player)) {
                                        playerConfig.save()
                                        PLAYERS = SaveLoad.load()
                                    }
                                    context.source.sendFeedback(Component.literal("$player is no longer an enemy"))
                                } else
                                    context.source.sendFeedback(Component.literal("$player is not marked as an enemy"))
                                // Brigadier reads the returned 1 as a success count, so both
                                // branches report success.
                                1
                            }
                    )
            )
            dispatcher.register(
                ClientCommands.literal("add-tracker")
                    .then(
                        ClientCommands.argument("player", StringArgumentType.word())
                            .executes { context ->
                                val player = StringArgumentType.getString(context, "player")

                                val playerConfig = SaveLoad.load()

                                // addPlayer returns false when the name is already in the set, so
                                // a duplicate is neither saved nor reported as new.
                                if (playerConfig.addPlayer(ServerUtils.getCurrentServerAddress(), player)) {
                                    playerConfig.save()
                                    PLAYERS = SaveLoad.load()
                                    context.source.sendFeedback(Component.literal("$player is now an enemy"))
                                } else
                                    context.source.sendFeedback(Component.literal("$player is already marked as an enemy"))
                                1
                            }
                    )
            )
        }
	}
}
