/*
 * Tokenizes JSON path text, one token per nextToken call. It reads code points by lookahead from a
 * CodePointCharStream and advances the position only once the winning token is known. Every kind
 * of token is measured from the same start, and a later kind replaces the current one only when
 * strictly longer. For example, "$.store[?(@.price > 10)]" yields $, ., store, [?(, @, ., price,
 * >, 10, )] and then the end token.
 */
package app.core;

/**
 * Splits a JSON path into tokens. Types 1 to 21 are the fixed texts of sharedState, 22 a number,
 * 23 a quoted string, 24 a key and -1 the end; blanks are skipped. The longest match wins, and of
 * two as long the lower type.
 */
public class ExpressionLexer {
    /**
     * Types of the tokens with variable text, numbered after the 21 fixed texts.
     */
    public static final int NUMBER = 22;
    public static final int QUOTED_STRING = 23;
    public static final int KEY = 24;

    /** The fixed token texts, indexed by token type. */
    public static final String[] sharedState = {
        null, "$", "..", ".*", "[*]", "*", "[", "]", ",", ".", "[?(", ")]", "(", ")", "@", ">", "<", "==", ":",
        "&&", "||", "!"
    };

    /**
     * Shared cursor: nextToken peeks through lookAhead(1..n) and moves position itself.
     */
    public CodePointCharStream input;

    public ExpressionLexer(CodePointCharStream input) {
        this.input = input;
    }

    /** Reads the next token; at the end of the input a token of type -1. */
    public PathToken nextToken() {
        // Consumes one blank code point at a time; afterwards lookAhead(1) is the token's first
        // character.
        while (isBlank(this.input.lookAhead(1))) {
            this.input.consume();
        }
        if (this.input.lookAhead(1) == CodePointCharStream.EOF) {
            return new PathToken(-1, "<EOF>");
        }
        int type = 0;
        int length = 0;
        // Index 0 holds null and is skipped. Two distinct texts of one length cannot both match,
        // so this loop simply keeps the longest. On "[*]", both "[" and "[*]" match, and type 4
        // wins with length 3.
        for (int t = 1; t < sharedState.length; t++) {
            String text = sharedState[t];
            if (text.length() > length && startsWith(text)) {
                type = t;
                length = text.length();
            }
        }
        // Number, quoted string and key each take over only when strictly longer, so a tie goes to
        // the earlier kind. "-1" measures 2 both as a number and as a key and stays NUMBER. "12ab"
        // becomes a key of length 4 because the number stops after "12".
        int numberLength = numberLength();
        if (numberLength > length) {
            type = NUMBER;
            length = numberLength;
        }
        int quotedLength = quotedLength();
        if (quotedLength > length) {
            type = QUOTED_STRING;
            length = quotedLength;
        }
        int keyLength = keyLength();
        if (keyLength > length) {
            type = KEY;
            length = keyLength;
        }
        // Nothing matched, as with a lone "=" or "&": "==" and "&&" need two characters, and both
        // characters end a key.
        if (length == 0) {
            throw new SyntaxException("Unexpected character '" + new String(Character.toChars(this.input.lookAhead(1)))
                    + "' in JSON path");
        }
        // Position moves by the full length only here, after every measure has peeked without
        // consuming.
        int start = this.input.position;
        String text = this.input.getText(start, start + length);
        this.input.position += length;
        return new PathToken(type, text);
    }

    public final boolean startsWith(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (this.input.lookAhead(i + 1) != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlank(int c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    public static boolean isDigit(int c) {
        return c >= '0' && c <= '9';
    }

    /** '-'? INT ('.' digits)? exponent?, with INT a single 0 or a number without leading zeros. */
    public final int numberLength() {
        // Offsets are 1-based lookahead indexes, so the result is i - 1 characters. For "-0.5e+3",
        // i ends at 8 and the method returns 7.
        int i = 1;
        if (this.input.lookAhead(i) == '-') {
            i++;
        }
        int end = intEnd(i);
        // A sign with no digits after it is not a number, so "-" alone measures 0.
        if (end == i) {
            return 0;
        }
        i = end;
        // A dot counts only when a digit follows it, so "1." measures 1 and leaves the "." for the
        // next token.
        if (this.input.lookAhead(i) == '.' && isDigit(this.input.lookAhead(i + 1))) {
            i++;
            while (isDigit(this.input.lookAhead(i))) {
                i++;
            }
        }
        int e = this.input.lookAhead(i);
        if (e == 'e' || e == 'E') {
            int j = i + 1;
            int sign = this.input.lookAhead(j);
            if (sign == '+' || sign == '-') {
                j++;
            }
            int exponentEnd = intEnd(j);
            // An exponent without digits is dropped whole: in "2e" or "2e+" only the "2" counts.
            if (exponentEnd > j) {
                i = exponentEnd;
            }
        }
        return i - 1;
    }

    public final int intEnd(int i) {
        // A leading 0 ends the integer part, so "007" measures 1 as a number; the key measure then
        // covers all 3 characters and wins.
        if (this.input.lookAhead(i) == '0') {
            return i + 1;
        }
        while (isDigit(this.input.lookAhead(i))) {
            i++;
        }
        return i;
    }

    /** A text in single quotes, where a backslash takes the next character as it is. */
    public final int quotedLength() {
        if (this.input.lookAhead(1) != '\'') {
            return 0;
        }
        // The length counts both quotes: "'ab'" returns i = 4.
        int i = 2;
        while (true) {
            int c = this.input.lookAhead(i);
            if (c == CodePointCharStream.EOF) {
                // An unclosed quote measures 0. The quote also ends a key and matches no fixed
                // text, so nextToken raises the unexpected-character error.
                return 0;
            }
            if (c == '\'') {
                return i;
            }
            // Skipping 2 after a backslash means an escaped quote does not close the text.
            i += c == '\\' ? 2 : 1;
        }
    }

    /** Characters other than blanks, quotes and the path's punctuation, with backslash escapes. */
    public final int keyLength() {
        // Returns i - 1 at the first character that cannot continue the key, so the key ends just
        // before it.
        int i = 1;
        while (true) {
            int c = this.input.lookAhead(i);
            if (c == '\\') {
                int e = this.input.lookAhead(i + 1);
                if (e == 'u') {
                    for (int h = 2; h < 6; h++) {
                        if (Character.digit(this.input.lookAhead(i + h), 16) < 0) {
                            return i - 1;
                        }
                    }
                    i += 6;
                } else if (e == '"' || e == '\\' || e == '/' || e == 'b' || e == 'f' || e == 'n' || e == 'r' || e == 't') {
                    i += 2;
                } else {
                    // Any other escape, such as "\x", also ends the key before the backslash.
                    return i - 1;
                }
            } else if (c == CodePointCharStream.EOF || isBlank(c) || "\".*[](),:=@?&|><'!".indexOf(c) >= 0) {
                return i - 1;
            } else {
                i++;
            }
        }
    }
}
