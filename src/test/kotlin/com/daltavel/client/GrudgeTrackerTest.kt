package com.daltavel.client

import com.daltavel.GrudgeTracker
import net.minecraft.client.main.main
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

class GrudgeTrackerTest {
    private fun run(input: String, vararg args: String): String {
        val out = ByteArrayOutputStream()
        System.setIn(input.byteInputStream())
        System.setOut(PrintStream(out, true, "UTF-8"))
        // Stderr joins the capture so the loader's log lines land in the output.
        System.setErr(System.out)
        main(arrayOf(*args))
        return out.toString("UTF-8")
    }

    @Test
    fun tracksEnemiesPerServer() {
        File("config").mkdirs()
        // A truncated config makes loading log the invalid-JSON line that the first assertion
        // expects.
        File("config/grudge-tracker.json").writeText("{")
        val output = run("/add-tracker Steve\n/add-tracker Steve\n/add-tracker Alex\n/remove-tracker\n/remove-tracker Alex\n/remove-tracker Alex\nteam [VIP]\ntab Steve Alex\ntag Steve\n", "play.example.net:25565")
        assertTrue(output.startsWith("[main] INFO grudge-tracker - Hello Fabric world!\n[grudge-tracker] Невалидный JSON"))
        assertTrue(output.endsWith("\nSteve is now an enemy\nSteve is already marked as an enemy\nAlex is now an enemy\nUnknown or incomplete command: /remove-tracker\nSteve\nAlex\nAlex is no longer an enemy\nAlex is not marked as an enemy\n[VIP]Steve (RED)\n[VIP]Alex\n[VIP]Steve (RED)\n"))
        assertTrue(run("tag Steve\n").endsWith("\nSteve\n"))
        // The run joined play.example.net:25565, but the enemy is read back under the host alone,
        // without the port.
        assertEquals(setOf("Steve"), SaveLoad.load().getPlayers("play.example.net"))
        assertEquals("grudge-tracker:icon", GrudgeTracker.id("icon").toString())
    }
}
