package me.bukkit.azamp123;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class HappyBirthdayTest {
    @Test
    void birthdayGivesPresentsAndPlaysTheSongOneNoteEveryTenTicks() throws Exception {
        // The block line prints a [block] marker between the notes played within the first 180
        // ticks and the one played on the following tick.
        String out = new Console().run("join Alice", "Alice /birthday", "look Alice", "tick 180", "block 0 0 0", "tick", "/birthday");
        assertTrue(out.contains("[broadcast] §7[§dBIRTHDAYS§7]§aEveryone It is Alice Birthday today\n[effect] Alice FIREWORK_EXPLODE\n"
                + "[Alice] §bHappy Birthday to you, Happy Birthday to you, Happy Birthday dear Alice Happy Birthday to you!"), out);
        assertTrue(out.contains("cursor DIAMOND x1 inventory [CAKE x1]"), out);
        String[] notes = Arrays.stream(out.split("\n")).filter(line -> line.startsWith("[note] Alice PIANO ")).toArray(String[]::new);
        assertEquals(19, notes.length, out);
        // Index 14 is the fifteenth of the 19 notes.
        assertEquals("[note] Alice PIANO C octave 2", notes[14]);
        // The last note, D octave 1, must come after the marker and directly before the console's
        // reply, so it is played on the final tick and not within the first 180.
        assertTrue(out.indexOf("[block]") < out.indexOf("PIANO D octave 1\n[console]"), out);
        // The bare /birthday is typed by the console, not by a player, so it gets the refusal
        // instead of presents.
        assertTrue(out.contains("[console] §c Please join the game and use this command again"), out);
    }

    @Test
    void giftHandsTheHeldItemToTheReceiver() throws Exception {
        // Alice gives her 3 diamonds to Bob, then /gift with no name and /gift to Carol, who never
        // joined, give the two replies.
        String out = new Console().run("join Alice", "join Bob", "hold Alice DIAMOND 3", "Alice /gift Bob", "look Alice", "look Bob",
                "Alice /gift", "Alice /gift Carol", "hold Alice CAKE", "Alice /birthday", "Alice /gift Bob", "look Alice");
        assertTrue(out.contains("[look] Alice at 0.0 64.0 0.0 health 20.0 level 0 hand AIR x1"), out);
        // Bob is shown an inventory titled Gift from Alice that holds all 3 diamonds.
        assertTrue(out.contains("open Gift from Alice [DIAMOND x3]"), out);
        assertTrue(out.contains("[Alice] §c Please specify a player to gift."), out);
        assertTrue(out.contains("[Alice] /gift <player>"), out);
        // /birthday puts its presents on the cursor and in the inventory, so the cake held before
        // it is what the second gift takes, leaving the hand AIR.
        assertTrue(out.contains("hand AIR x1 cursor DIAMOND x1 inventory [CAKE x1]"), out);
    }

    @Test
    void mainframeAndProgramsRideAHorseToTheStoredSpawns() throws Exception {
        Console console = new Console();
        // /sas1 stores 3 64 3 and /sas2 stores 9 70 9. The two entity listings show a chestnut
        // horse with Alice at the first and a white one at the second.
        String out = console.run("join Alice", "move Alice 3 64 3", "Alice /sas1", "move Alice 9 70 9", "Alice /sas2",
                "move Alice 0 64 0", "Alice /Mainframe", "entities", "Alice /Programs", "entities", "look Alice");
        assertTrue(out.contains("[entity] Horse at 3.0 64.0 3.0 name null passenger Alice health 20.0 target null colour CHESTNUT"), out);
        assertTrue(out.contains("[entity] Horse at 9.0 70.0 9.0 name null passenger Alice health 20.0 target null colour WHITE"), out);
        assertTrue(out.contains("[look] Alice at 9.0 70.0 9.0 health 20.0 level 0 hand AIR x1 cursor null inventory [] open null vehicle Horse"), out);
        // A second run on the same folder starts a new server, and Mainframe still takes Alice to
        // 3 64 3, so the stored spawn was saved.
        out = console.run("join Alice", "Alice /Mainframe", "look Alice");
        assertTrue(out.contains("[look] Alice at 3.0 64.0 3.0"), out);
    }

    @Test
    void ridingLeavesLavaBehindThatHurts() throws Exception {
        // Riding from 0 64 0 to 1 64 0 leaves lava at 0 64 0.
        String out = new Console().run("join Alice", "Alice /sas1", "Alice /Mainframe", "move Alice 1 64 0", "block 0 64 0",
                "move Alice 0 64 0", "look Alice", "move Alice 1 64 0", "look Alice");
        assertTrue(out.contains("[block] 0 64 0 STATIONARY_LAVA"), out);
        // Health is still 20 right after she steps back onto the lava, and is 0 at the look after
        // she moves on to 1 64 0.
        assertTrue(out.contains("[look] Alice at 0.0 64.0 0.0 health 20.0"), out);
        assertTrue(out.contains("[look] Alice at 1.0 64.0 0.0 health 0.0"), out);
    }
}
