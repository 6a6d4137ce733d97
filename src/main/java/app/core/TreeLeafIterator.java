package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the non-empty {@link LeafSequence} leaves of a tree, left to right.
 */
public final class TreeLeafIterator implements Iterator<LeafSequence> {
  // Null if this iterator is being initialized for a leaf.
  public final ArrayDeque<RopeByteString> stack;
  // If this is null it means we have iterated past the end.
  public LeafSequence nextNode;

  public TreeLeafIterator(ByteSequence root) {
    if (root instanceof RopeByteString) {
      RopeByteString treeRoot = (RopeByteString) root;
      // The tree depth is used as the stack's initial capacity, enough for one path from root to
      // leaf.
      this.stack = new ArrayDeque<>(treeRoot.treeDepth);
      stack.push(treeRoot);

      // Descends the left spine so that the first leaf becomes next.
      ByteSequence current = treeRoot.left;
      while (current instanceof RopeByteString) {
        RopeByteString node = (RopeByteString) current;
        stack.push(node);
        current = node.left;
      }
      // The first leaf is returned even when it is empty; only later leaves are skipped.
      this.nextNode = (LeafSequence) current;
    } else {
      // Leaf
      this.stack = null;
      this.nextNode = (LeafSequence) root;
    }
  }

  @Override
  public boolean hasNext() {
    return nextNode != null;
  }

  @Override
  public LeafSequence next() {
    LeafSequence result = nextNode;
    if (result == null) {
      throw new NoSuchElementException();
    }
    // The following leaf is looked up eagerly, so hasNext only has to test for null.
    nextNode = this.stack == null ? null : getNextNonEmptyLeaf();
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Pops the next node and descends its left side to a leaf, skipping empty leaves.
   */
  private LeafSequence getNextNonEmptyLeaf() {
    while (true) {
      LeafSequence result = null;
      if (stack != null && !stack.isEmpty()) {
        // Each popped node's left side is already done; its right subtree holds the next leaves.
        ByteSequence current = stack.pop().right;
        while (current instanceof RopeByteString) {
          RopeByteString node = (RopeByteString) current;
          stack.push(node);
          current = node.left;
        }
        result = (LeafSequence) current;
      }

      // Skip empty leaves
      if (result == null || result.size2() != 0) {
        return result;
      }
    }
  }
}
