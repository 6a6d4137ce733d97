package app.core;

import java.util.Comparator;

public final class IntResult extends CompareChain {
    public final int value;

    public IntResult(int i) {
        this.value = i;
    }

    @Override // app.core.CompareChain
    public final int getValue() {
        return this.value;
    }

    @Override // app.core.CompareChain
    public final CompareChain withOptions(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final <T> CompareChain compareWith(T first, T second, Comparator<T> comparator) {
        return this;
    }

    @Override
    public final CompareChain withOptionsReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final CompareChain compareInts(int i, int i2) {
        return this;
    }
}
