package app.core;

/**
 * A Comparable type whose values also report a node kind, a rank and whether they are a leaf.
 */
public interface Ordered<T extends Ordered<T>> extends Comparable<T> {
  NodeKind toNode();

  int rank();

  boolean isLeaf();
}
