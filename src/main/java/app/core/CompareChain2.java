/*
 * Declares the steps only; subclasses supply the comparison, and callers chain the calls and then
 * read getValue once at the end.
 */
package app.core;

import java.util.Comparator;

/**
 * A comparison chain as an abstract type: each step compares one key and gives the chain to go
 * on with; getValue is the outcome. A chain whose outcome is already known returns itself.
 */
public abstract class CompareChain2 {
    public abstract int getValue();

    public abstract CompareChain2 withOptions(boolean left, boolean right);

    public abstract <T> CompareChain2 compareWith(T first, T second, Comparator<T> comparator);

    public abstract CompareChain2 withOptionsReversed(boolean left, boolean right);

    public abstract CompareChain2 compareInts(int left, int right);
}
