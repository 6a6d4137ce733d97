package app.core;

import java.util.BitSet;

/** Told of what a parser meets while it predicts and matches: ambiguities, retries and errors. */
public interface ParseListener {
    /** An ambiguity among the alternatives in set, between the two token indices. */
    void onStart(BaseParser parser, Automaton auto, int startState, int endState, BitSet set, ParseState state);

    /** A prediction that value says was exact, or is retried with the full context. */
    void onFlag(BaseParser parser, Automaton auto, int startState, int endState, boolean value, BitSet set, ParseState state);

    /** A syntax error at the given line and column, with its message and exception. */
    void onValue(RequestSpec<?, ?> node, Object value, int startState, int endState, String key, RequestException exception);

    /** A prediction that the full context settled on alternative mark. */
    void onEnd(BaseParser parser, Automaton auto, int startState, int endState, int mark, ParseState state);
}
