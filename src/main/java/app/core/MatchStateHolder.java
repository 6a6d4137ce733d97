package app.core;

/** The state of a streaming JSON path match, handed to each callback with the value it matched. */
public interface MatchStateHolder {
}
