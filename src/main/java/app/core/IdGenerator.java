/*
 * Produces the ids baseId, baseId plus step, and so on, each also kept as a string with an
 * optional transport prefix; generateNewId must be called before either getter.
 */
package app.core;

public final class IdGenerator {
    public final int step;
    public final String prefix;
    public final int baseId;

    public int currentId;
    public String currentIdString;

    public IdGenerator(int transportType, int baseId, int step) {
        // For example, transportType 3, baseId 1 and step 8 give "3/1", then "3/9";
        // Integer.MIN_VALUE means no prefix.
        this.prefix = transportType != Integer.MIN_VALUE
                ? "" + transportType + "/"
                : "";
        this.baseId = baseId;
        this.step = step;
        // Integer.MIN_VALUE marks that no id has been generated yet.
        this.currentId = Integer.MIN_VALUE;
        this.currentIdString = "";
    }

    public final void generateNewId() {
        currentId = (currentId == Integer.MIN_VALUE)
                ? baseId
                : currentId + step;
        currentIdString = prefix + currentId;
    }

    public final String getIdString() {
        if (currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return currentIdString;
    }

    public final int getCurrentId() {
        if (currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return currentId;
    }
}
