/*
 * Checks the PET plugin's /Company and /Pet commands and what they write to its config. Most tests
 * go through company, which ops and joins Alice and Bob and has Alice create Acme before the
 * test's own lines. Afterwards the tests read the config from the plugin held by the server that
 * ran last. They find that server through the static Bukkit.getServer, so config() only reflects
 * the run just before it.
 */
package me.bukkit.azamp123;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class PETTest {
    /** The config of the PET that ran last. */
    static FileConfiguration config() {
        return ((JavaPlugin) Bukkit.getServer().getPluginManager().getPlugin("PET")).getConfig();
    }

    static String company(String... lines) throws Exception {
        return new Console().run(Console.after(new String[] {"op Alice", "op Bob", "join Alice", "join Bob", "Alice /Company Create Acme"}, lines));
    }

    @Test
    void createStoresTheCompanyAndItsOwnerJob() throws Exception {
        String out = company();
        assertTrue(out.contains("[Alice] You have succesfully created a company named Acme"), out);
        // Config keys join a player or company name to a suffix, as in "Alice Company" and
        // "Acmejobs:".
        assertEquals("Acme", config().get("Alice Company"));
        assertEquals("Owner", config().get("Acmejobs:"));
    }

    @Test
    void hireInvitesTheNamedPlayer() throws Exception {
        String out = company("Alice /Company Hire Bob");
        assertTrue(out.contains("[Bob] §9You have been hired atAcme do you wish to accept"), out);
        // The hire stores a count of one invite under Bob's key.
        assertEquals(1, config().getInt("Bob job invites amount:"));
    }

    @Test
    void joinFindsTheInviteThatHireWrote() throws Exception {
        String out = company("Bob /Company join Acme", "Alice /Company Hire Bob", "Bob /Company join Acme");
        // Bob's first join comes before any hire, so exactly one of his two joins may succeed.
        assertEquals(1, out.split("You have joined Acme").length - 1, out);
        assertEquals("Acme", config().get("Bob job"));
    }

    @Test
    void addjobAppendsToTheCompanysJobs() throws Exception {
        company("Alice /Company addjob Miner");
        assertEquals("Owner, Miner", config().get("Acmejobs:"));
        // Each company call uses a new folder, so this run starts again from Owner, and two
        // addjobs give Owner, Miner, Digger.
        company("Alice /Company addjob Miner", "Alice /Company addjob Digger");
        assertEquals("Owner, Miner, Digger", config().get("Acmejobs:"));
    }

    @Test
    void aJoiningPlayerSeesTheirCompanyInTheSidebar() throws Exception {
        String out = company("quit Alice", "join Alice", "look Alice");
        // Rejoining in the same run lists a null line beside Acme, unlike the restart case below,
        // which shows Acme alone.
        assertTrue(out.contains("sidebar Company [§bnull, §bAcme]"), out);
    }

    @Test
    void companiesOutlastARestart() throws Exception {
        Console console = new Console();
        console.run("join Alice", "Alice /Company Create Acme");
        // The second run reuses the folder, so Acme must come back from the saved config.
        String out = console.run("join Alice", "look Alice");
        assertTrue(out.contains("sidebar Company [§bAcme]"), out);
    }

    @Test
    void petGetBringsThePetAndPetNameNamesThemAll() throws Exception {
        String out = company("move Alice 4 64 4", "Alice /Pet get wolf", "Alice /Pet get ocelot", "Alice /Pet name Rex", "entities");
        // The wolf and the ocelot appear at Alice's 4 64 4, only the wolf tamed. Both have Alice
        // as target and owner.
        assertTrue(out.contains("[entity] Ocelot at 4.0 64.0 4.0 name Rex (shown) passenger null health 20.0 target Alice owner Alice tamed false"), out);
        assertTrue(out.contains("[entity] Wolf at 4.0 64.0 4.0 name Rex (shown) passenger null health 20.0 target Alice owner Alice tamed true"), out);
        assertFalse(out.contains("internal error"), out);
        // /Pet name Rex also names a pig at 0 64 0 that none of these lines spawned.
        assertTrue(out.contains("[entity] Pig at 0.0 64.0 0.0 name Rex (shown) passenger null health 20.0 target null"), out);
        assertTrue(out.contains("[Alice] You have succesfully named your pet Rex"), out);
    }

    @Test
    void birthdayzooGivesACakeAndAnEggOnAServerWithoutMain() throws Exception {
        Console console = new Console();
        // Main.jar is deleted before the start, so the /birthdayzoo reply and items here come from
        // another plugin.
        Files.delete(console.folder.resolve("plugins/Main.jar"));
        String out = console.run("join Alice", "Alice /birthdayzoo", "look Alice");
        assertTrue(out.contains("[Alice] Happy Birthday to you, you live in a zoo"), out);
        assertTrue(out.contains("hand CAKE x1 cursor MONSTER_EGG x1"), out);
    }

    @Test
    void missingArgumentsKeepTheirReplies() throws Exception {
        String out = company("Alice /Company", "Alice /Company addjob", "Alice /Pet", "Alice /Pet name");
        // The subcommand prompt appears twice, for the bare /Company and the bare /Pet, while the
        // two nameless subcommands get their own replies.
        assertEquals(2, out.split("Please specify a subcommand").length - 1, out);
        assertTrue(out.contains("[Alice] §cPlease include a job name."), out);
        assertTrue(out.contains("[Alice] Please specify a name"), out);
    }
}
