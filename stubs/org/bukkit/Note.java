// Stand-in for Bukkit's Note: an octave and a tone.
package org.bukkit;

public class Note {
    public enum Tone {
        A, C, D, E, F, G
    }

    private final int octave;
    private final Tone tone;

    private Note(int octave, Tone tone) {
        this.octave = octave;
        this.tone = tone;
    }

    /**
     * Unchecked here, while Bukkit's natural throws for octave 2 or more.
     */
    public static Note natural(int octave, Tone tone) {
        return new Note(octave, tone);
    }

    @Override
    public String toString() {
        return tone + " octave " + octave;
    }
}
