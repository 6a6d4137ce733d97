/*
 * Immutable value holding how long to wait before the next log request, compared by that value.
 */
package app.core;

public final class LogResponse extends LogResponseBase {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any LogResponseBase reporting the same wait, not only to another LogResponse.
        return other == this || ((other instanceof LogResponseBase) && this.nextRequestWaitMillis == ((LogResponseBase) other).getNextRequestWaitMillis());
    }

    @Override
    public int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its upper and lower halves, then XORs in 1000003.
        // For example, 0 gives 1000003.
        return ((int) (waitMillis ^ (waitMillis >>> 32))) ^ 1000003;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return LogStrings.newBuilderWith("LogResponse{nextRequestWaitMillis=").append(this.nextRequestWaitMillis).append("}").toString();
    }
}
