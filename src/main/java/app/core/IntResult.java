/*
 * Comparison chain step whose outcome is already fixed: every compare method returns this same
 * object, so the stored value survives the rest of the chain. For example, new
 * IntResult(-1).compareInts(5, 3).getValue() still gives -1.
 */
package app.core;

import java.util.Comparator;

public final class IntResult extends CompareChain2 {
    public final int value;

    public IntResult(int i) {
        this.value = i;
    }

    @Override // app.core.CompareChain
    public final int getValue() {
        return this.value;
    }

    @Override // app.core.CompareChain
    public final CompareChain2 withOptions(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final <T> CompareChain2 compareWith(T first, T second, Comparator<T> comparator) {
        return this;
    }

    @Override
    public final CompareChain2 withOptionsReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final CompareChain2 compareInts(int i, int i2) {
        return this;
    }
}
