// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath.
package net.fabricmc.loader.api

import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path

class FabricLoader {
    val configDir: Path = Files.createDirectories(Path.of("config"))

    private fun json(name: String) = JsonParser.parseReader(javaClass.classLoader.getResource(name)!!.openStream().reader()).asJsonObject

    private val mod = json("fabric.mod.json")

    fun <T> getEntrypoints(key: String, type: Class<T>): List<T> = mod["entrypoints"].asJsonObject[key].asJsonArray.map {
        type.cast(Class.forName(it.asJsonObject["value"].asString).getField("INSTANCE").get(null))
    }

    companion object {
        private val instance = FabricLoader()

        fun getInstance() = instance
    }
}
