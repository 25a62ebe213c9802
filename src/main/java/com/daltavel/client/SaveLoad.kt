/*
 * Keeps marked player names grouped by server key and stores them as pretty-printed JSON in
 * grudge-tracker.json in the Fabric config directory. Changes touch only the in-memory map until
 * save is called, so callers load, change, then save.
 */
package com.daltavel.client

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import net.fabricmc.loader.api.FabricLoader
import java.io.File
import java.io.FileReader
import java.io.FileWriter

data class SaveLoad(
    val servers: MutableMap<String, MutableSet<String>> = mutableMapOf()
) {
    fun save() {
        try {
            // Gson writes the servers map; any error is printed and swallowed, so callers cannot
            // tell that a save failed.
            FileWriter(configFile).use { GSON.toJson(this, it) }
        } catch (e: Exception) {
            println("[grudge-tracker] Ошибка сохранения списка: ${e.message}")
        }
    }

    fun addPlayer(server: String, player: String): Boolean {
        return servers.computeIfAbsent(server) { mutableSetOf() }.add(player)
    }

    fun hasPlayer(server: String, player: String): Boolean {
        return servers[server]?.contains(player) ?: false
    }

    /**
     * Removing the last name under a server also removes that key, so no empty sets are written;
     * removing the only name under "Local" leaves no "Local" entry.
     */
    fun removePlayer(server: String, player: String): Boolean {
        val removed = servers[server]?.remove(player) ?: false
        if (servers[server]?.isEmpty() == true) {
            servers.remove(server)
        }
        return removed
    }

    fun getPlayers(server: String): Set<String> {
        return servers[server] ?: emptySet()
    }

    companion object {
        private val GSON: Gson = GsonBuilder().setPrettyPrinting().create()
        private val configFile: File = FabricLoader.getInstance().configDir.resolve("grudge-tracker.json").toFile()

        @JvmStatic
        fun load(): SaveLoad {
            // A null parse result, as from an empty file, gives an empty list. Invalid JSON
            // deletes the file and falls through to write a fresh empty one. Any other read error
            // returns an empty list without writing.
            if (configFile.exists()) {
                try {
                    FileReader(configFile).use {
                        return GSON.fromJson(it, SaveLoad::class.java) ?: SaveLoad()
                    }
                } catch (e: JsonSyntaxException) {
                    println("[grudge-tracker] Невалидный JSON в конфиге, создаём новый: ${e.message}")
                    configFile.delete()
                } catch (e: Exception) {
                    println("[grudge-tracker] Ошибка загрузки списка: ${e.message}")
                    return SaveLoad()
                }
            }
            return SaveLoad().apply { save() }
        }
    }
}
