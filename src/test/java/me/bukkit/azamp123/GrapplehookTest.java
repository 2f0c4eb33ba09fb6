/*
 * Checks that a rod click on no block leaves Alice at 0 64 0, a rod click on block 10 64 -3 moves
 * her to 11 65 -2, and a later bow click keeps her there.
 */
package me.bukkit.azamp123;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GrapplehookTest {
    @Test
    void aFishingRodOnABlockPullsThePlayerThere() throws Exception {
        String out = new Console().run("join Alice", "hold Alice FISHING_ROD", "click Alice", "look Alice", "click Alice 10 64 -3", "look Alice",
                "hold Alice BOW", "click Alice 0 64 0", "look Alice");
        assertTrue(out.contains("[look] Alice at 0.0 64.0 0.0"), out);
        assertTrue(out.matches("(?s).*\\[look] Alice at 11.0 65.0 -2.0.*\\[look] Alice at 11.0 65.0 -2.0.*"), out);
    }
}
