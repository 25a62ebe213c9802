// Stand-in for Brigadier's string argument type: one word.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.CommandContext

object StringArgumentType {
    fun word() = this

    fun getString(context: CommandContext<*>, name: String) = context.arguments.getValue(name)
}
