/*
 * Checks the Main plugin through the console. The checks cover the join, leave and death
 * broadcasts with their server name prefix, and the config written on the first start and kept
 * after an edit. They also cover the /GE enchantments with their level costs, and /birthdayzoo.
 * The last test skips the server. It loads the enchantment classes straight from Main.jar and
 * calls each one's fishrod by reflection on hand-made events. It then reads the entities they add
 * to a stub World.
 */
package me.bukkit.azamp123;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void joinOpLeaveAndDeathMessagesFillInTheirPlaceholders() throws Exception {
        // Alice is made op before she joins, so her join uses the op message. Her death with no
        // killer is checked only up to "killed by".
        String out = new Console().run("op Alice", "join Alice", "join Bob", "kill Bob Alice", "kill Alice", "quit Bob");
        assertTrue(out.contains("[broadcast] §5[§bUnknown§5] §cThe Op Alice has Joined the game.\n"), out);
        assertTrue(out.contains("[broadcast] §5[§bUnknown§5] §aBob has joined the game.\n"), out);
        assertTrue(out.contains("[broadcast] §5[§bUnknown§5] §4Bob was killed by Alice.\n"), out);
        assertTrue(out.contains("[broadcast] §5[§bUnknown§5] §4Alice was killed by"), out);
        assertTrue(out.contains("[broadcast] §5[§bUnknown§5] §eBob has left the game.\n"), out);
    }

    @Test
    void theFirstEnableWritesTheDefaultsAndAnAdminsEditsStay() throws Exception {
        Console console = new Console();
        // A run with no lines only starts and stops the server, so that Main writes its default
        // config.yml before it is edited.
        console.run();
        Path config = console.folder.resolve("plugins/Main/config.yml");
        // The keys themselves end in a colon, which is why the YAML holds them quoted, as 'Server
        // Name:'.
        String edited = console.config("Main").replace("Server Name:': Unknown", "Server Name:': Hub")
                .replace("OpMsgStatus:': true", "OpMsgStatus:': false");
        Files.writeString(config, edited);
        String out = console.run("op Alice", "join Alice", "join Bob");
        // With the edits read back, Bob's join carries the Hub prefix and Alice's op join prints
        // nothing.
        assertTrue(out.contains("[broadcast] §5[§bHub§5] §aBob has joined the game."), out);
        assertFalse(out.contains("Alice has Joined") || out.contains("Alice joined"), out);
        // The second start must not overwrite the edited file.
        assertTrue(console.config("Main").contains("Server Name:': Hub"));
    }

    @Test
    void geEnchantsTheHeldItemForItsLevels() throws Exception {
        String out = new Console().run("op Alice", "join Alice", "hold Alice DIAMOND_SWORD", "level Alice 20", "Alice /GE Sword fireball",
                "look Alice", "level Alice 25", "hold Alice IRON_SWORD", "Alice /GE Any Lightningbolt", "look Alice",
                "hold Alice BOW", "level Alice 30", "Alice /GE Bow Machinegun", "look Alice", "Alice /GE Bow Flaregun");
        assertTrue(out.contains("[Alice] You have enchanted your sword wtith fireball"), out);
        // Fireball at level 20 leaves level 5, a cost of 15. Lightningbolt from 25 and Machinegun
        // from 30 both leave 0.
        assertTrue(out.contains("level 5 hand DIAMOND_SWORD x1 '§1Ghastly Sword'"), out);
        assertTrue(out.contains("level 0 hand IRON_SWORD x1 '§eZues's Lightningbolt'"), out);
        assertTrue(out.contains("[Alice] You enchanted your bow with Machinegun"), out);
        assertTrue(out.contains("level 0 hand BOW x1 'Machinegun'"), out);
        assertTrue(out.contains("[Alice] Indevelopment"), out);
    }

    @Test
    void geRefusesTooFewLevelsAWrongItemAndAMissingName() throws Exception {
        String out = new Console().run("op Alice", "join Alice", "hold Alice DIAMOND_SWORD", "level Alice 14", "Alice /GE Sword fireball",
                "hold Alice BOW", "Alice /GE Sword fireball", "Alice /GE Sword", "look Alice");
        // Level 14 is one short of the 15 that fireball cost above, so it is refused.
        assertTrue(out.contains("[Alice] You have insufficent Experience."), out);
        assertTrue(out.contains("[Alice] This item can not hold this enchantment"), out);
        assertTrue(out.contains("[Alice] Please specify a subcommand"), out);
        // None of the refused commands took levels, so the level stays 14.
        assertTrue(out.contains("level 14 hand BOW x1 cursor"), out);
    }

    @Test
    void birthdayzooGivesACakeAndAnEgg() throws Exception {
        String out = new Console().run("join Alice", "hold Alice BOW", "Alice /birthdayzoo", "look Alice");
        assertTrue(out.contains("[Alice] Happy Birthday to you, you live in a zoo"), out);
        // The cake ends up in the hand where the bow was, and the egg on the cursor.
        assertTrue(out.contains("hand CAKE x1 cursor MONSTER_EGG x1"), out);
    }

    /** Calls fishrod of the enchantment class of that name, as Main's jar holds it. */
    static Object fishrod(ClassLoader jar, String enchantment, PlayerInteractEvent event) throws Exception {
        Class<?> kind = jar.loadClass("me.bukkit.azamp123.enchantments." + enchantment);
        // Each call makes a new instance with the no-argument constructor, so no state carries
        // between calls. An exception inside fishrod reaches the caller wrapped in
        // InvocationTargetException.
        return kind.getMethod("fishrod", PlayerInteractEvent.class).invoke(kind.getConstructor().newInstance(), event);
    }

    @Test
    void theEnchantmentsPassOverAnEmptyHandAndFireAtARightClickedBlock() throws Exception {
        // With the default parent, classes the parent can load, such as the org.bukkit ones on
        // this test's class path, come from it. The jar's code therefore sees the same Player,
        // World and event classes built here.
        try (URLClassLoader jar = new URLClassLoader(new URL[] {Paths.get("target/server/plugins/Main.jar").toUri().toURL()})) {
            World world = new World("world");
            Player alice = new Player("Alice", new Location(world, 0, 64, 0));
            // A right click in the air, with no item and no block.
            PlayerInteractEvent empty = new PlayerInteractEvent(alice, Action.RIGHT_CLICK_AIR, null, null);
            assertNull(fishrod(jar, "Fireball", empty));
            assertNull(fishrod(jar, "Flaregun", empty));
            assertNull(fishrod(jar, "Lightningbolt", empty));
            assertNull(fishrod(jar, "Machinegun", empty));
            Block block = world.getBlockAt(4, 60, 8);
            fishrod(jar, "Fireball", new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.DIAMOND_SWORD), block));
            fishrod(jar, "Lightningbolt", new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.IRON_SWORD), block));
            fishrod(jar, "Machinegun", new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.BOW), block));
            // For block 4 60 8, the fireball and the lightning appear at 5 61 9, one more on each
            // axis, while the arrow starts at Alice's 0 64 0.
            assertEquals("[LargeFireball at 5.0 61.0 9.0 name null passenger null, LightningStrike at 5.0 61.0 9.0 name null passenger null, "
                    + "Arrow at 0.0 64.0 0.0 name null passenger null]", world.getEntities().toString());
            // The entities are listed in the order of the calls, so index 0 is the fireball and
            // index 2 is the arrow.
            assertEquals(alice, ((Projectile) world.getEntities().get(0)).getShooter());
            assertEquals(alice, ((Projectile) world.getEntities().get(2)).getShooter());
        }
    }
}
