/*
 * Keeps word records in one static map from headword to its senses and runs a console loop over
 * that map. main calls OtherRecords.check and OtherRecords18.check before reading any line, so the
 * map is filled first. lookup then reads the map by exact key. The map is shared static state, so
 * a repeated load only adds senses that are not kept yet.
 */
package rus.est.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the Estonian–Russian word records that OtherRecords and OtherRecords18 hand in, and starts
 * the console program that looks headwords up in them.
 */
public class Menu {
    /** Each headword with its senses, as "Cyrillic (transliteration)", in the order loaded. */
    private static final Map<String, Set<String>> records = new HashMap<>();

    /**
     * Keeps one record under its headword. A sense already kept for that headword is not added
     * again, so the same record loaded twice counts once.
     */
    public static void loadrecords(String estonian, String russian, String latin) {
        // computeIfAbsent makes the set for a headword's first record, and LinkedHashSet ignores
        // an equal string; russian "дом" with latin "dom" is kept as "дом (dom)".
        records.computeIfAbsent(estonian, key -> new LinkedHashSet<>()).add(russian + " (" + latin + ")");
    }

    /**
     * Gives the senses of one whole headword in the order loaded, or an empty list when the
     * headword is not kept.
     */
    public static List<String> lookup(String estonian) {
        // The key must match exactly, with no trimming, case folding or prefix match. Copying into
        // a new ArrayList keeps callers from changing the kept set.
        return new ArrayList<>(records.getOrDefault(estonian, Set.of()));
    }

    /**
     * Loads both word lists, then reads standard input line by line until it ends and prints the
     * senses of each headword typed, one a line.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.check();
        OtherRecords18.check();
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Locale.ROOT lowercasing turns " Aeg" into "aeg", so only headwords kept in lowercase
            // can be found here.
            String word = line.trim().toLowerCase(Locale.ROOT);
            List<String> senses = lookup(word);
            // This check follows lookup, so a blank line always gets the prompt, whatever lookup
            // returned.
            if (word.isEmpty()) {
                out.println("Type an Estonian word.");
            } else if (senses.isEmpty()) {
                out.println("Not found: " + word);
            } else {
                senses.forEach(out::println);
            }
        }
    }
}
