package com.daltavel

import net.fabricmc.api.ModInitializer
import net.minecraft.resources.Identifier
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object GrudgeTracker : ModInitializer {
	const val MOD_ID = "grudge-tracker"

    // This logger is used to write text to the console and the log file.
    private val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)

	override fun onInitialize() {
		LOGGER.info("Hello Fabric world!")
	}

    /**
     * Builds an identifier in this mod's namespace; for example, id("icon") gives
     * grudge-tracker:icon.
     */
    fun id(path: String): Identifier = Identifier.fromNamespaceAndPath(MOD_ID, path)
}
