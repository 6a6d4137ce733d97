/*
 * Runs JsonQueryReader against one fixed document using paths built by ExpressionParser. It covers
 * a child-key read that turns a number into text, a recursive scan with a wildcard that must keep
 * document order, and missing keys giving null or an empty list.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JsonQueryReaderTest {
    /**
     * LTR occurs at three depths, one nested inside an LTR entry's more object, so a correct scan
     * yields a2 between a1 and a3.
     */
    private static final String JSON = "{\"crossword\": {\"crossword_id\": \"c-7\", \"pattern_id\": 12,"
            + " \"LTR\": [{\"hint\": \"a1\", \"more\": {\"LTR\": [{\"hint\": \"a2\"}]}}, {\"hint\": \"a3\"}]},"
            + " \"TTB\": [{\"hint\": \"t1\"}], \"extra\": {\"LTR\": [{\"hint\": \"b1\"}]}}";

    private final JsonQueryReader reader = new JsonQueryReader(JsonEngines.DEFAULT, JsonMappers.DEFAULT);

    @Test
    public void childKeyReadsTextAndNumbersAsText() {
        assertEquals("c-7", reader.read(JSON, String.class, ExpressionParser.parse("$.crossword['crossword_id']")));
        // In the JSON, pattern_id is the number 12, and it is read back as the string "12".
        assertEquals("12", reader.read(JSON, String.class, ExpressionParser.parse("$.crossword['pattern_id']")));
    }

    @Test
    public void deepScanWithWildcardKeepsDocumentOrder() {
        Object[] hints = reader.readList(JSON, String.class, ExpressionParser.parse("$..LTR[*]['hint']")).toArray(new String[0]);
        assertArrayEquals(new String[] {"a1", "a2", "a3", "b1"}, hints);
    }

    @Test
    public void missingKeyGivesNullOrNothing() {
        // A single read of an absent key gives null, while a list read over entries that all lack
        // the key gives an empty list, not nulls.
        assertNull(reader.read(JSON, String.class, ExpressionParser.parse("$.crossword['ltr_md5']")));
        assertTrue(reader.readList(JSON, String.class, ExpressionParser.parse("$..LTR[*]['word_chars']")).isEmpty());
    }
}
