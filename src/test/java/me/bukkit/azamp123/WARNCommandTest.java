/*
 * Checks the WARNCommand plugin and its config. It covers warnings counted per player, the kick on
 * the second, and broadcast messages set by slot and sent on a timer. It also covers /911 calls
 * and what enabling does to a config that lacks the messages. Each test's lines come after the
 * shared ones that op Alice and join Alice and Bob. Some tests run one Console several times, so
 * the config carries over.
 */
package me.bukkit.azamp123;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class WARNCommandTest {
    final String[] aliceAndBob = {"op Alice", "join Alice", "join Bob"};

    String run(Console console, String... lines) throws Exception {
        return console.run(Console.after(aliceAndBob, lines));
    }

    @Test
    void aFirstWarningIsStoredTheSecondKicksAndTheThirdClearsTheCount() throws Exception {
        Console console = new Console();
        String out = run(console, "Alice /warn Bob too loud");
        assertTrue(out.contains("[Alice] §9Player has been warned"), out);
        // The reason's words are joined without spaces, so "too loud" becomes "tooloud".
        assertTrue(out.contains("[Bob] §cyou have been warned for tooloud"), out);
        assertTrue(console.config("WARNCommand").contains("Bob: 1"));
        out = run(console, "Alice /warn Bob again");
        // The second warning kicks Bob, and the count stored is 2.
        assertTrue(out.contains("[kick] Bob: §cyou have been kicked for again"), out);
        assertTrue(console.config("WARNCommand").contains("Bob: 2"));
        out = run(console, "Alice /warn Bob third");
        // The third warning prints no reason and removes Bob's entry, so the count starts over.
        assertFalse(out.contains("third"), out);
        assertFalse(console.config("WARNCommand").contains("Bob:"));
    }

    @Test
    void warnRefusesWithoutPermissionReasonOrOnlinePlayer() throws Exception {
        // Bob is not op, Alice gives no reason, and Carol never joined.
        String out = run(new Console(), "Bob /warn Alice rude", "Alice /warn Bob", "Alice /warn Carol rude");
        assertTrue(out.contains("[Bob] You are not permitted to warn people"), out);
        assertTrue(out.contains("[Alice] §cPlease reformat command"), out);
        assertTrue(out.contains("[Alice] §cPlayer does not exist please respecify"), out);
    }

    @Test
    void setbroadcastmsgWritesTheSlotNamedByItsFirstArgument() throws Exception {
        Console console = new Console();
        String out = run(console, "Alice /setbroadcastmsg 2 Hello all", "Bob /setbroadcastmsg 1 Hi");
        // The first argument picks slot '2' and the rest are joined without spaces, giving
        // Helloall. Bob is refused because he is not op.
        assertTrue(console.config("WARNCommand").contains("'2': Helloall"));
        assertTrue(out.contains("[Bob] You are not permitted to set the broadcast message"), out);
    }

    @Test
    void oneOfTheThreeMessagesIsBroadcastEveryTimeSeconds() throws Exception {
        // No broadcast may appear in the first 5999 ticks. One of the three texts must follow the
        // marker, on tick 6000.
        String out = new Console().run("tick 5999", "block 0 0 0", "tick");
        assertTrue(out.indexOf("[broadcast]") > out.indexOf("[block]"), out);
        // (?s) lets . match newlines, so the message may sit anywhere in the output, but it must
        // end its line.
        assertTrue(out.matches("(?s).*\\[broadcast\\] (Welcome to the server!|Be kind to each other\\.|Type /911 .*)\n.*"), out);
    }

    @Test
    void nineOneOneCallsAnOpAndAcceptDrivesToTheCaller() throws Exception {
        // Bob is op and at 5 64 5, while Carol is not op, so only Bob gets the call text.
        // Accepting moves Alice to Bob, and Dave never joined.
        String out = run(new Console(), "op Bob", "move Bob 5 64 5", "join Carol", "Alice /911 Call Bob help me", "Alice /911 Call Carol help",
                "Alice /911 Accept Bob on my way", "look Alice", "Alice /911 Accept Dave hi", "Alice /911 Call");
        assertTrue(out.contains("[Bob] [911]AliceBobhelpme"), out);
        assertFalse(out.contains("[Carol] [911]"), out);
        assertTrue(out.contains("[Alice] *Gets in police car*"), out);
        assertTrue(out.contains("[Bob] onmyway"), out);
        assertTrue(out.contains("[look] Alice at 5.0 64.0 5.0"), out);
        assertTrue(out.contains("[Alice] [911] your player specified does not exist."), out);
        assertTrue(out.contains("[Alice] Please Reformat this Command"), out);
    }

    @Test
    void enablingWithTheMessagesMissingLeavesTheErrorText() throws Exception {
        Console console = new Console();
        Files.createDirectories(console.folder.resolve("plugins/WARNCommand"));
        Files.writeString(console.folder.resolve("plugins/WARNCommand/config.yml"), "Time: 60\n");
        // Only Time: 60 is in the config before the first start, and after enabling each message
        // key '1', '2' and '3' must begin with the error text.
        console.run();
        String config = console.config("WARNCommand");
        for (String key : new String[] {"'1'", "'2'", "'3'"}) {
            assertTrue(config.contains(key + ": 'ERROR OCCURED IN ADMIN TOOLS"), config);
        }
    }
}
