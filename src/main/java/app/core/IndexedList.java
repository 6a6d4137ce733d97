/*
 * List view backed by a LinkedMultimapStore, whose positional iterators walk the same store.
 */
package app.core;

public final class IndexedList extends AbstractIndexedList {
  public final LinkedMultimapStore source;

  public IndexedList(LinkedMultimapStore multimap) {
    super(multimap);
    this.source = multimap;
  }

  @Override
  public final Object getIterator(int index) {
    // Each call creates an IndexIterator that starts at the given index.
    return new IndexIterator(this.source, index);
  }
}
