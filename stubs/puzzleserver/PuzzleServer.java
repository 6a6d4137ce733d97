// Stand-in for the puzzle server: serves puzzles built from the plain definitions below, on localhost.
package puzzleserver;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Answers GET /crossword?date=yyyyMMdd with the day's puzzle as JSON, or 404 for a day it has none.
 * A puzzle is defined by seven rows of seven cells ("#" is blocked) and the hints of its across
 * and down words, in the order of their first cells.
 */
public class PuzzleServer {
    public static final String[][] PUZZLES = {
        {
            "ಕ ಮ ಲ # ಸ ರ #",
            "ರು # # # ಮ # #",
            "# # # # ಯ # #",
            "ನ ಗ ರ # # ಹ ಣ",
            "ದಿ # ಸ # # ಸು #",
            "# # # # # # #",
            "ಮ ನೆ # ತ ಲೆ # #",
            "ನೀರಿನಲ್ಲಿ ಅರಳುವ ಹೂವು|ಕೊರಳಿನ ಆಭರಣ|ದೊಡ್ಡ ಊರು|ರೂಪಾಯಿ, ಪೈಸೆ|ವಾಸದ ಸ್ಥಳ|ದೇಹದ ಮೇಲ್ಭಾಗ",
            "ಹಸುವಿನ ಮರಿ|ಗಡಿಯಾರ ತೋರಿಸುವುದು|ಹರಿಯುವ ನೀರು|ಹಣ್ಣಿನ ಸಾರ|ಹಾಲು ಕೊಡುವ ಪ್ರಾಣಿ"
        },
        {
            "ಮ ರ # ಜ ನ # #",
            "ಗು # # ಲ # # #",
            "# # # # # # #",
            "ಪ ದ # ಬ ಲ # #",
            "# ನ # # # # #",
            "# # # # # # #",
            "ಕ ರ # ವ ನ # #",
            "ಗಿಡಕ್ಕಿಂತ ದೊಡ್ಡದು|ಮಂದಿ|ಅಕ್ಷರಗಳ ಗುಂಪು|ಶಕ್ತಿ|ಕೈ|ಕಾಡು",
            "ಚಿಕ್ಕ ಕೂಸು|ನೀರು|ಹಸು, ಎತ್ತು"
        }
    };

    /** The JSON served for each date key. */
    public final Map<String, String> puzzles = new HashMap<>();

    private HttpServer server;

    /** Serves the built-in puzzles, in turn, for the seven days up to the given time (Indian time). */
    public static PuzzleServer forLastWeek(long now) throws JSONException {
        PuzzleServer puzzleServer = new PuzzleServer();
        for (int day = 0; day < 7; day++) {
            String date = dateKey(now - day * 86400000L);
            puzzleServer.puzzles.put(date, build(date, PUZZLES[day % PUZZLES.length]));
        }
        return puzzleServer;
    }

    public static String dateKey(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new Date(millis));
    }

    /** A puzzle whose pattern is a single number, which tells the app to update itself. */
    public static String updateRequired(String id) throws JSONException {
        JSONObject puzzle = new JSONObject(build(id, PUZZLES[0]));
        puzzle.getJSONObject("crossword").put("pattern_id", "0");
        return puzzle.toString();
    }

    /** Builds the JSON of one puzzle from its definition. */
    public static String build(String id, String[] definition) throws JSONException {
        String[] cells = new String[49];
        for (int row = 0; row < 7; row++) {
            String[] parts = definition[row].split(" ");
            System.arraycopy(parts, 0, cells, row * 7, 7);
        }
        List<String> blocked = new ArrayList<>();
        for (int i = 0; i < 49; i++) {
            if (cells[i].equals("#")) {
                blocked.add(String.valueOf(i + 1));
            }
        }
        JSONObject crossword = new JSONObject()
                .put("crossword_id", id)
                .put("pattern_id", String.join(",", blocked));
        JSONObject clues = new JSONObject();
        addWords(crossword, clues, "ltr", "LTR", cells, 1, definition[7].split("\\|"));
        addWords(crossword, clues, "ttb", "TTB", cells, 7, definition[8].split("\\|"));
        return new JSONObject().put("crossword", crossword).put("clues", clues).toString();
    }

    /** Finds the words that run a step apart (1 across, 7 down) and adds their fields. */
    static void addWords(JSONObject crossword, JSONObject clues, String prefix, String key,
            String[] cells, int step, String[] hints) throws JSONException {
        List<String> starts = new ArrayList<>();
        List<String> sizes = new ArrayList<>();
        List<String> words = new ArrayList<>();
        JSONArray entries = new JSONArray();
        for (int i = 0; i < 49; i++) {
            boolean first = step == 1 ? i % 7 == 0 : i < 7;
            if (cells[i].equals("#") || (!first && !cells[i - step].equals("#"))) {
                continue;
            }
            List<String> letters = new ArrayList<>();
            for (int j = i; j < 49 && !cells[j].equals("#") && (step == 7 || j / 7 == i / 7); j += step) {
                letters.add(cells[j]);
            }
            if (letters.size() < 2) {
                continue;
            }
            String word = String.join("", letters);
            starts.add(String.valueOf(i + 1));
            sizes.add(String.valueOf(letters.size()));
            words.add(word);
            entries.put(clue(hints[entries.length()], letters, new Random(word.hashCode())));
        }
        crossword.put(prefix + "_cells", String.join(",", starts))
                .put(prefix + "_sizes", String.join(",", sizes))
                .put(prefix + "_md5", md5(String.join(",", words)));
        clues.put(key, entries);
    }

    /**
     * A word's clue: its letters shuffled, and a chain that gives them back in order. Entry 0 holds
     * the position of the first link; each link holds a letter's index times 100 plus the next link.
     */
    static JSONObject clue(String hint, List<String> letters, Random random) throws JSONException {
        int length = letters.size();
        List<Integer> order = new ArrayList<>();
        List<Integer> links = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            order.add(i);
            links.add(i + 1);
        }
        Collections.shuffle(order, random);
        Collections.shuffle(links, random);
        String[] shuffled = new String[length];
        int[] chain = new int[length + 1];
        for (int i = 0; i < length; i++) {
            shuffled[i] = letters.get(order.get(i));
        }
        chain[0] = random.nextInt(length) * 100 + links.get(0);
        for (int k = 0; k < length; k++) {
            int next = k + 1 < length ? links.get(k + 1) : random.nextInt(length + 1);
            chain[links.get(k)] = order.indexOf(k) * 100 + next;
        }
        List<String> chainText = new ArrayList<>();
        for (int link : chain) {
            chainText.add(String.valueOf(link));
        }
        return new JSONObject()
                .put("hint", hint)
                .put("word_chars", String.join(",", shuffled))
                .put("ans_hash", String.join(",", chainText))
                .put("reveal_md5", md5(String.join("", letters)));
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts serving on the loopback address; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/crossword", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String date = query == null ? "" : query.replaceFirst("^date=", "");
            String json = puzzles.get(date);
            byte[] body = (json == null ? "{\"error\":\"no puzzle\"}" : json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(json == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server on the given port (default 8765) with the last week's puzzles. */
    public static void main(String[] args) throws Exception {
        int port = forLastWeek(System.currentTimeMillis()).start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("puzzle server on http://localhost:" + port + "/crossword?date=yyyyMMdd");
    }
}
