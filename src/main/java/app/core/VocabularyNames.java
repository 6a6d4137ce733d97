/*
 * Maps token type numbers to literal, symbolic and display names held in three arrays, treating a
 * null array as empty. getDisplayName tries the display name, then the literal, then the symbolic
 * name, and finally the number itself, so it never returns null. The literal and symbolic lookups
 * return null for types with no entry.
 */
package app.core;

public class VocabularyNames implements Alphabet {
    public static final String[] EMPTY_ARRAY = new String[0];
    /**
     * EMPTY uses one shared zero-length array for all three lists.
     */
    public static final VocabularyNames EMPTY =
            new VocabularyNames(EMPTY_ARRAY, EMPTY_ARRAY, EMPTY_ARRAY);
    public final String[] literalNames;
    public final String[] symbolicNames;
    public final String[] displayNames;

    public VocabularyNames(
            String[] literalNames, String[] symbolicNames, String[] displayNames) {
        if (literalNames == null) {
            literalNames = EMPTY_ARRAY;
        }
        this.literalNames = literalNames;
        if (symbolicNames == null) {
            symbolicNames = EMPTY_ARRAY;
        }
        this.symbolicNames = symbolicNames;
        if (displayNames == null) {
            displayNames = EMPTY_ARRAY;
        }
        this.displayNames = displayNames;
        Math.max(this.displayNames.length, Math.max(this.literalNames.length, this.symbolicNames.length));
    }

    /**
     * Out-of-range types, including negative ones, give null rather than an exception.
     */
    public String getLiteralName(int tokenType) {
        if (tokenType < 0 || tokenType >= this.literalNames.length) {
            return null;
        }
        return this.literalNames[tokenType];
    }

    public String getSymbolicName(int tokenType) {
        if (tokenType >= 0 && tokenType < this.symbolicNames.length) {
            return this.symbolicNames[tokenType];
        }
        // Type -1 has no array slot and is named EOF. Any other type without an entry gives null.
        if (tokenType == -1) {
            return "EOF";
        }
        return null;
    }

    /**
     * For example, with no display names, literal names {null, "'+'"} and symbolic names {null,
     * "PLUS"}: type 1 gives "'+'", type 5 gives "5", and type -1 gives "EOF" through the symbolic
     * lookup.
     */
    public String getDisplayName(int tokenType) {
        if (tokenType >= 0 && tokenType < this.displayNames.length) {
            String displayName = this.displayNames[tokenType];
            // A null display entry falls through to the literal and symbolic names.
            if (displayName != null) {
                return displayName;
            }
        }
        String literalName = getLiteralName(tokenType);
        if (literalName != null) {
            return literalName;
        }
        String symbolicName = getSymbolicName(tokenType);
        if (symbolicName != null) {
            return symbolicName;
        }
        return Integer.toString(tokenType);
    }
}
