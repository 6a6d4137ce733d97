/*
 * Iterates a CachingIterable by serving cached elements by index. Once those run out, it pulls the
 * next element from the source's remaining iterator into the shared cache, so several iterators
 * can replay the same elements.
 */
package app.core;

import java.util.Iterator;

public final class LazyIterator implements Iterator {
  public final CachingIterable source;
  public int index;

  public LazyIterator(CachingIterable source) {
    this.source = source;
    this.index = 0;
  }

  @Override
  public final boolean hasNext() {
    return (this.index < source.cached.size())
        || source.remaining.hasNext();
  }

  @Override
  public final Object next() {
    if (this.index < source.cached.size()) {
      return source.cached.get(
          this.index++);
    }
    CachingIterable holder = source;
    // Appends the fetched element, then recurses; the index check now finds it in the cache.
    holder.cached.add(holder.remaining.next());
    return next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
