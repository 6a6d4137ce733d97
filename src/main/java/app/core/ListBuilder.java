/*
 * Collects single-value providers and collection providers, then builds a CombinedSetSupplier from
 * both lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ListBuilder<T> {
    public final List<ValueProvider<T>> items;
    public final List<ValueProvider<Collection<T>>> collectionItems;

    public ListBuilder(int itemSize, int collectionSize) {
        // A size of zero gives an immutable empty list, so a later add of that kind throws
        // UnsupportedOperationException. A positive size is only an initial capacity, and more
        // items than that may be added.
        this.items = itemSize == 0 ? Collections.emptyList() : new ArrayList<>(itemSize);
        this.collectionItems = collectionSize == 0 ? Collections.emptyList() : new ArrayList<>(collectionSize);
    }

    public final ListBuilder<T> add(ValueProvider<? extends T> provider) {
        // The raw cast lets a provider of a subtype of T join the list of T providers.
        this.items.add((ValueProvider) provider);
        return this;
    }

    public final CombinedSetSupplier<T> build() {
        return new CombinedSetSupplier<>(this.items, this.collectionItems);
    }

    public final ListBuilder<T> addCollection(ValueProvider<? extends Collection<? extends T>> provider) {
        this.collectionItems.add((ValueProvider) provider);
        return this;
    }
}
