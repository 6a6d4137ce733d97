/*
 * Snapshot of four network flags with value equality, a hash that packs each flag into its own
 * bit, and a readable string form.
 */
package app.core;

public class NetworkState {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.connected = isConnected;
        this.validated = isValidated;
        this.metered = isMetered;
        this.notRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // Any object that is not a NetworkState, including null, is unequal.
        if (!(obj instanceof NetworkState)) return false;
        final NetworkState other = (NetworkState) obj;
        return connected == other.connected
                && validated == other.validated
                && metered == other.metered
                && notRoaming == other.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag sets a bit four positions from the last: connected 1, validated 16, metered
        // 256, notRoaming 4096, so connected and metered give 257 and all sixteen combinations
        // hash distinctly, matching equals.
        int hashCode = 0;

        if (connected) {
            hashCode += 1;
        }

        if (validated) {
            hashCode += 1 << 4;
        }

        if (metered) {
            hashCode += 1 << 8;
        }

        if (notRoaming) {
            hashCode += 1 << 12;
        }

        return hashCode;
    }

    @Override
    public String toString() {
        return String.format(
                "[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }
}
