// Stand-in for Fabric API's client commands.
package net.fabricmc.fabric.api.client.command.v2

import com.mojang.brigadier.ArgumentBuilder
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.StringArgumentType
import net.minecraft.network.chat.Component

class FabricClientCommandSource {
    /**
     * Prints to stdout, while Fabric shows feedback in the chat.
     */
    fun sendFeedback(message: Component) = println(message)
}

fun interface ClientCommandRegistrationCallback {
    fun register(dispatcher: CommandDispatcher<FabricClientCommandSource>, context: Any?)

    companion object EVENT : ArrayList<ClientCommandRegistrationCallback>() {
        fun register(callback: ClientCommandRegistrationCallback) = add(callback)
    }
}

object ClientCommands {
    fun literal(name: String) = ArgumentBuilder<FabricClientCommandSource>(name, true)

    fun argument(name: String, type: StringArgumentType) = ArgumentBuilder<FabricClientCommandSource>(name, false)
}
