// Stand-in for Brigadier, Mojang's command library.
package com.mojang.brigadier

import java.util.concurrent.CompletableFuture

class CommandContext<S>(val source: S, val arguments: MutableMap<String, String> = mutableMapOf())

class SuggestionsBuilder : ArrayList<String>() {
    fun suggest(text: String) = add(text)

    fun buildFuture() = CompletableFuture.completedFuture(this)
}

class ArgumentBuilder<S>(val name: String, val literal: Boolean) {
    val children = mutableListOf<ArgumentBuilder<S>>()
    var command: ((CommandContext<S>) -> Int)? = null
    var provider: ((CommandContext<S>, SuggestionsBuilder) -> CompletableFuture<SuggestionsBuilder>)? = null

    fun then(child: ArgumentBuilder<S>) = apply { children.add(child) }

    fun executes(command: (CommandContext<S>) -> Int) = apply { this.command = command }

    fun suggests(provider: (CommandContext<S>, SuggestionsBuilder) -> CompletableFuture<SuggestionsBuilder>) = apply { this.provider = provider }
}

class CommandDispatcher<S> {
    private val root = ArgumentBuilder<S>("", true)

    fun register(command: ArgumentBuilder<S>) = root.then(command)

    private fun parse(input: String, context: CommandContext<S>): ArgumentBuilder<S>? {
        var node = root
        for (word in input.split(" ")) {
            // Takes the first child that is an argument or a matching literal, in registration
            // order; Brigadier prefers a matching literal.
            node = node.children.firstOrNull { !it.literal || it.name == word } ?: return null
            if (!node.literal) context.arguments[node.name] = word
        }
        return node
    }

    fun execute(input: String, source: S): Int {
        val context = CommandContext(source)
        // Throws IllegalStateException where Brigadier throws CommandSyntaxException.
        return parse(input, context)?.command?.invoke(context) ?: error("Unknown or incomplete command: /$input")
    }

    fun getCompletionSuggestions(input: String, source: S): List<String> {
        val context = CommandContext(source)
        return parse(input, context)?.children.orEmpty().flatMap {
            if (it.literal) listOf(it.name) else it.provider?.invoke(context, SuggestionsBuilder())?.join().orEmpty()
        }
    }
}
