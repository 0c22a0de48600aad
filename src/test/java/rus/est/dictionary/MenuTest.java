/*
 * Tests the dictionary through main, with the standard streams swapped, and through lookup
 * directly. All tests share the records that one class-level load puts in the static map. main
 * loads the lists again during the stream test. Because loadrecords keeps each sense once, every
 * headword's senses stay the same for the other tests, whichever order they run in.
 */
package rus.est.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the program on typed words, then checks the lookup rules it rests on against the word lists
 * as main loads them.
 */
public class MenuTest {
    /** Loads both word lists, as main does. */
    @BeforeClass
    public static void load() {
        OtherRecords.check();
        OtherRecords18.check();
    }

    /** A found word typed with a capital letter, an empty line and an unknown word. */
    @Test
    public void mainprintstranslations() throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // main reads System.in and wraps System.out only when it is called, so both must be
            // swapped before the call. The finally block puts them back even if main throws.
            System.setIn(new ByteArrayInputStream(" Aeg\n\nxyz\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        // Each println ends with the line separator, so the trailing empty string makes the joined
        // text end with one as well. " Aeg" prints three senses, the blank line prints the prompt,
        // and "xyz" prints the not-found line.
        String expected = String.join(System.lineSeparator(), "время (vremâ)", "доля (dolâ)", "срок (srok)",
                "Type an Estonian word.", "Not found: xyz", "");
        assertEquals(expected, printed.toString(StandardCharsets.UTF_8));
    }

    /** "vilt" → "одеяло" stands in both data classes and is kept once, in first-load order. */
    @Test
    public void repeatedsensekeptonce() {
        assertEquals(List.of("одеяло (odeâlo)", "войлок (vojlok)", "фетр (fetr)"), Menu.lookup("vilt"));
    }

    /** Headwords of both data classes, with spaces, periods, hyphens and non-ASCII letters, found whole. */
    @Test
    public void wholeheadwordsfound() {
        // Unlike main, lookup neither trims nor lowercases, so the tests pass the headwords
        // already in lowercase.
        assertEquals(List.of("цюрих (cûrih)"), Menu.lookup("zürich"));
        assertEquals(List.of("возвышение (vozvyšenie)"), Menu.lookup("absoluutne kõrgus"));
        assertEquals(List.of("аль-каида (al'-kaida)"), Menu.lookup("al-qā‘idah"));
        assertEquals(List.of("дом (dom)"), Menu.lookup("dr. house"));
        // "absoluutne" begins a kept headword, yet it finds nothing, because only whole keys
        // match.
        assertEquals(List.of(), Menu.lookup("absoluutne"));
        assertEquals(List.of(), Menu.lookup("inert"));
    }
}
