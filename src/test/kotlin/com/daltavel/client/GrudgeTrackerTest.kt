package com.daltavel.client

import net.minecraft.client.main.main
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

class GrudgeTrackerTest {
    private val file = File("config/grudge-tracker.json")

    private fun run(input: String, vararg args: String): String {
        val out = ByteArrayOutputStream()
        System.setIn(input.byteInputStream())
        System.setOut(PrintStream(out, true, "UTF-8"))
        System.setErr(System.out)
        main(arrayOf(*args))
        return out.toString("UTF-8")
    }

    @Test
    fun removeTracker() {
        file.parentFile.mkdirs()
        file.writeText("{")
        assertTrue(run("", "x").startsWith("[main] INFO grudge-tracker - Hello Fabric world!\n[grudge-tracker] Невалидный JSON"))
        file.writeText("""{"servers":{"play.example.net":["Steve","Alex"]}}""")
        val lines = "[main] INFO grudge-tracker - Hello Fabric world!\nIncomplete command: /remove-tracker\nSteve\nAlex\nAlex is no longer an enemy\nAlex is not marked as an enemy\n"
        assertEquals(lines, run("/remove-tracker\n/remove-tracker Alex\n/remove-tracker Alex\n", "play.example.net:25565"))
        assertEquals(setOf("Steve"), SaveLoad.load().getPlayers("play.example.net"))
    }
}
