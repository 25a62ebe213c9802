// Stand-in for Fabric Loader, with Mixin's weaving of the mod's mixins.
package net.fabricmc.loader.api

import com.google.gson.JsonParser
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable
import java.nio.file.Files
import java.nio.file.Path

object FabricLoader {
    val configDir: Path = Files.createDirectories(Path.of("config"))

    private fun json(name: String) = JsonParser.parseReader(javaClass.getResourceAsStream("/$name")!!.reader()).asJsonObject

    private val mod = json("fabric.mod.json")

    private val mixins = mod["mixins"].asJsonArray.map { json(it.asString) }.flatMap { config ->
        config["client"].asJsonArray.map { Class.forName(config["package"].asString + "." + it.asString).getConstructor().newInstance() }
    }

    fun <T> getEntrypoints(key: String, type: Class<T>): List<T> = mod["entrypoints"].asJsonObject[key].asJsonArray.map {
        type.cast(Class.forName(it.asJsonObject["value"].asString).getField("INSTANCE").get(null))
    }

    fun <R> returning(method: String, result: R, vararg args: Any?): R {
        val callback = CallbackInfoReturnable(method, true, result)
        for (mixin in mixins) for (handler in mixin.javaClass.methods) {
            if (handler.getAnnotation(Inject::class.java)?.method?.contains(method) == true) handler.invoke(mixin, *args, callback)
        }
        return callback.returnValue
    }

    fun getInstance() = this
}
