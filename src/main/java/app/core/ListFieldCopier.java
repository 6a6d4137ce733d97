/*
 * Works on list fields that are read and written directly at a memory offset inside a message
 * object. mutableListFor is the shared step that readList and mergeList rely on. It replaces an
 * empty, unmodifiable, read-only string or non-modifiable list with a writable one and stores it
 * back at the offset. makeImmutableList later freezes whatever list sits there.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads, merges and freezes list fields stored at raw field offsets.
 */
public final class ListFieldCopier extends ListFieldOperationsBase {
  public static final Class<?> UNMODIFIABLE_LIST_CLASS =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  @Override
  @SuppressWarnings("unchecked")
  public final <L> List<L> readList(Object message, long offset) {
    // A hint of 10 sets the capacity of the fresh list created when the field is empty.
    return (List<L>) mutableListFor(message, offset, 10);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <L> void mergeList(Object message, Object other, long offset) {
    List<L> otherList = (List<L>) MemoryUtil.getObject(other, offset);
    List<L> mutableList = mutableListFor(message, offset, otherList.size());

    int size = mutableList.size();
    int otherSize = otherList.size();
    if (size > 0 && otherSize > 0) {
      mutableList.addAll(otherList);
    }
    // If the field was empty before the merge, the other message's list object itself is stored
    // rather than the fresh list. For example, an empty field merged with [a, b] ends up pointing
    // at the other message's list, so both messages share it.
    List<L> safeList = size > 0 ? mutableList : otherList;
    MemoryUtil.UNSAFE.putObject(message, offset, safeList);
  }

  @Override
  public final void makeImmutableList(Object message, long offset) {
    List<?> list = (List<?>) MemoryUtil.getObject(message, offset);
    List<?> immutable;
    // ByteStringList fields are replaced by their copy. Lists of the unmodifiable wrapper class
    // are left as they are, and MutableList lists are frozen in place if still modifiable.
    if (list instanceof ByteStringList) {
      immutable = ((ByteStringList) list).copy();
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      return;
    } else if ((list instanceof Marker15) && (list instanceof MutableList)) {
      MutableList<?> prolist = (MutableList<?>) list;
      if (prolist.isModifiable()) {
        prolist.makeImmutable();
      }
      return;
    } else {
      immutable = Collections.unmodifiableList(list);
    }
    MemoryUtil.UNSAFE.putObject(message, offset, immutable);
  }

  @SuppressWarnings("unchecked")
  public static <E> List<E> mutableListFor(Object message, long offset, int sizeHint) {
    List<E> list = (List<E>) MemoryUtil.getObject(message, offset);

    // An empty field is replaced by a new writable list of a kind matching the old one, with
    // capacity sizeHint.
    if (list.isEmpty()) {
      if (list instanceof ByteStringList) {
        list = new StringArrayList(sizeHint);
      } else if ((list instanceof Marker15) && (list instanceof MutableList)) {
        list = ((MutableList<E>) list).mutableCopyWithCapacity(sizeHint);
      } else {
        list = new ArrayList<>(sizeHint);
      }
      MemoryUtil.UNSAFE.putObject(message, offset, list);
      return list;
    }

    if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      // Example: an unmodifiable list of 3 entries with a hint of 2 becomes an ArrayList of
      // capacity 5 holding the 3 copied entries.
      ArrayList<E> newList = new ArrayList<>(list.size() + sizeHint);
      newList.addAll(list);
      MemoryUtil.UNSAFE.putObject(message, offset, newList);
      return newList;
    }
    if (list instanceof ReadOnlyStringList) {
      StringArrayList lazyArray =
          new StringArrayList(list.size() + sizeHint);
      lazyArray.addAll(lazyArray.size(), (ReadOnlyStringList) list);
      MemoryUtil.UNSAFE.putObject(message, offset, lazyArray);
      return lazyArray;
    }
    if ((list instanceof Marker15) && (list instanceof MutableList)) {
      MutableList<E> proList = (MutableList<E>) list;
      if (!proList.isModifiable()) {
        proList = proList.mutableCopyWithCapacity(list.size() + sizeHint);
        MemoryUtil.UNSAFE.putObject(message, offset, proList);
      }
      return proList;
    }
    return list;
  }
}
