/*
 * Holds the compiled state as plain mutable fields for the matcher to read; Group ties a parsed
 * path to its callbacks, and Split adds the least depth at which its deep scan can start.
 */
package app.core;

/**
 * The JSON paths a streaming matcher looks for, each with the callbacks its values go to. Paths
 * without deep scans sit in groupTable by their depth, minIndex to maxIndex; the others are splits,
 * in rising order of the least depth (position) they can match at. An anchored pattern takes one
 * pending match at a time.
 */
public class CompiledPattern {
    /** A path and its callbacks. */
    public static class Group {
        public final ParseValue parse;
        public final ValueCallback2[] callbacks;

        public Group(ParseValue parse, ValueCallback2[] callbacks) {
            this.parse = parse;
            this.callbacks = callbacks;
        }
    }

    /** A path with a deep scan, which can match from its position on. */
    public static class Split extends Group {
        public final int position;

        public Split(ParseValue parse, ValueCallback2[] callbacks, int position) {
            super(parse, callbacks);
            this.position = position;
        }
    }

    /** Takes the failures of the callbacks. */
    public interface ErrorHandler {
        void handle(Exception e);
    }

    public boolean anchored;
    /**
     * Starts as an empty array, so a pattern with no deep scans can be looped over without a null
     * check.
     */
    public Split[] splits = new Split[0];
    public Group[][] groupTable;
    public int minIndex;
    public int maxIndex;
    /**
     * Receives the exceptions the callbacks throw, as CollectedMatch passes them on.
     */
    public ErrorHandler errorHandler;
    public int priority;
}
