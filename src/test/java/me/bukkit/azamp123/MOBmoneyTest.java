/*
 * Checks the /Mafia replies on a fresh server where Alice and Bob have joined and Alice has
 * already created the Corleone mafia. The run helper puts those three setup lines ahead of each
 * test's own lines. As a result every test starts with Alice as an owner and Bob with no mafia.
 */
package me.bukkit.azamp123;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MOBmoneyTest {
    /** Alice and Bob join, Alice creates the Corleone mafia, then the lines are typed. */
    static String run(String... lines) throws Exception {
        return new Console().run(Console.after(new String[] {"join Alice", "join Bob", "Alice /Mafia create Corleone"}, lines));
    }

    @Test
    void createMakesTheMafiaAndGivesTheBusinessPhone() throws Exception {
        // The look shows the business phone from the setup create, and the nameless create and the
        // bare /Mafia give the two refusals.
        String out = run("look Alice", "Alice /Mafia create", "Alice /Mafia");
        assertTrue(out.contains("[Alice] Your mafia has been created\n[Alice] Would you like to create a front"), out);
        assertTrue(out.contains("hand WRITTEN_BOOK x1 'business phone' by Alice"), out);
        assertTrue(out.contains("[Alice] §cPlease specfiy your mafia family name."), out);
        assertTrue(out.contains("[Alice] Please specify your mafia needs "), out);
    }

    @Test
    void createFrontNeedsAMafiaAndAName() throws Exception {
        String out = run("Alice /Mafia create_front Pizzeria", "Bob /Mafia create_front Pizzeria", "Alice /Mafia create_front");
        assertTrue(out.contains("[Alice] You have created your front namedPizzeria"), out);
        // Bob owns no mafia, so his front is refused, while Alice's nameless create_front is asked
        // for a name.
        assertTrue(out.contains("[Bob] you must own a mafia first"), out);
        assertTrue(out.contains("[Alice] Please name your front"), out);
    }

    @Test
    void applyTellsTheApplicantAndTheOwner() throws Exception {
        String out = run("Bob /Mafia apply Corleone", "Bob /Mafia apply");
        assertTrue(out.contains("[Bob] You are now applying atCorleone."), out);
        // An exception thrown inside a command would make the stub server send its internal error
        // reply, so the nameless apply must end without one.
        assertFalse(out.contains("internal error"), out);
        assertTrue(out.contains("[Alice] BobIs applying to your mafia."), out);
    }

    @Test
    void acceptHiresTheApplicantWhoThenCannotApplyAgain() throws Exception {
        String out = run("Alice /Mafia accept Bob", "Bob /Mafia apply Corleone", "Alice /Mafia accept Bob", "Bob /Mafia apply Corleone");
        // The first accept comes before Bob applied, and the first hire message must follow his
        // applying reply, so that early accept hires no one.
        assertTrue(out.indexOf("[Alice] You have hired Bob") > out.indexOf("[Bob] You are now applying"), out);
        assertTrue(out.contains("[Bob] you have been hired at Corleone"), out);
        // Once Bob is hired, his second apply to Corleone is refused.
        assertTrue(out.contains("[Bob] You must quit your current job first."), out);
    }

    @Test
    void assaultAttacksTheNamedMafia() throws Exception {
        String out = run("Bob /Mafia Assault Corleone", "Bob /Mafia Assault Nobody");
        assertTrue(out.contains("[Bob] You are attacking Corleone"), out);
        // An unknown mafia name gives no attack message.
        assertFalse(out.contains("You are attacking Nobody"), out);
    }

    @Test
    void raidOfACompanyIsInDevelopment() throws Exception {
        String out = run("Alice /Company Create Acme", "Alice /Mafia Raid Acme", "Alice /Mafia Raid Other");
        // Splitting on the text gives one more piece than it occurs, so 1 means exactly one of the
        // two raids printed it.
        assertEquals(1, out.split("This part is still in development").length - 1, out);
    }
}
