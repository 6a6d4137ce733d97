/*
 * priority is a public mutable int, 0 until set.
 */
package app.core;

/**
 * A match that takes the events of the value it matched until that value ends; priority is the
 * one of the pattern it came from.
 */
public abstract class PendingMatch implements MatcherOps {
    public int priority;
}
