/*
 * Serializes a Crossword through JsonConverter2 and reads it back. The test checks key names, that
 * a null list is left out, that Kannada, empty and escaped text survive, and that a long above
 * double precision keeps its value. Writing the restored object again must give exactly the same
 * JSON.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Saved progress goes to JSON under the SerializedName keys and comes back the same. */
public class JsonConverter2RoundTripTest {
    @Test
    public void crosswordRoundTrips() {
        Crossword saved = new Crossword();
        saved.crosswordId = "2024-05-01";
        // The quote and the backslash must be escaped on the way out and unescaped on the way in.
        saved.patternId = "3,11,\"x\"\\";
        // These hold Kannada combining marks, an empty string and a newline. The assertion below
        // expects the newline written as backslash-n.
        saved.crosswordCells = Arrays.asList("ಕ", "ನ್ನ", "", "ಡ\n");
        // The null inside this list must come back as a null element, but the null ttbHints list
        // must be omitted entirely.
        saved.ltrHints = Arrays.asList("ಮರದ ಹೆಸರು", null);
        saved.ttbHints = null;
        saved.lastCell = 12;
        // This is 2^53 + 1, which a double cannot hold exactly, so it only survives if it is
        // parsed as a long.
        saved.timeSpentSofar = 9_007_199_254_740_993L;
        saved.finished = true;
        saved.ansRev = 2;

        String json = new JsonConverter2().toJson(saved);

        assertTrue(json, json.contains("\"crossword_id\":\"2024-05-01\""));
        assertTrue(json, json.contains("\"crossword_cells\":[\"ಕ\",\"ನ್ನ\",\"\",\"ಡ\\n\"]"));
        // No field set above holds "ltr", so this value comes from Crossword itself.
        assertTrue(json, json.contains("\"last_type\":\"ltr\""));
        assertFalse(json, json.contains("ttb_hints"));
        assertFalse(json, json.contains("crosswordId"));

        Crossword restored = new JsonConverter2().fromJson(json, Crossword.class);

        assertEquals(saved.toString(), restored.toString());
        assertEquals(saved.crosswordCells, restored.crosswordCells);
        assertEquals(saved.ltrHints, restored.ltrHints);
        assertNull(restored.ttbHints);
        assertEquals(saved.timeSpentSofar, restored.timeSpentSofar);
        assertEquals(saved.ansRev, restored.ansRev);
        // revealed is never set, so this checks that its default value survives the round trip.
        assertEquals(saved.revealed, restored.revealed);
        // Writing the restored object must match byte for byte, so key order and formatting must
        // stay stable.
        assertEquals(json, new JsonConverter2().toJson(restored));
    }
}
