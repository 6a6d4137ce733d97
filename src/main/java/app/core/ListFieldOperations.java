/*
 * Reads, merges and freezes list fields that are reached by raw memory offset through MemoryUtil.
 * Whenever a field must be written to, an immutable list in it is replaced by a growable copy.
 */
package app.core;

import java.util.List;

public final class ListFieldOperations extends ListFieldOperationsBase {
    @Override
    public final <L> List<L> readList(Object obj, long j) {
        MutableList<L> list = (MutableList) MemoryUtil.getObject(obj, j);
        if (list.isModifiable()) {
            return list;
        }
        int size = list.size();
        // An unmodifiable list is copied with doubled capacity, or 10 when it is empty (size 4
        // gives 8). The copy is stored back, so later reads return it directly.
        int newSize = size == 0 ? 10 : size + size;
        MutableList<L> mutableListWithCapacity = list.mutableCopyWithCapacity(newSize);
        MemoryUtil.memory.putObject(obj, j, mutableListWithCapacity);
        return mutableListWithCapacity;
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        MutableList<E> list = (MutableList) MemoryUtil.getObject(obj, j);
        List<E> list2 = (MutableList) MemoryUtil.getObject(obj2, j);
        int size = list.size();
        int size2 = list2.size();
        List<E> list_list;
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(size + size2);
            }
            list.addAll(list2);
        }
        // An empty target gets the source list object itself, so both fields then share it;
        // otherwise the target list, merged if needed, is stored.
        list_list = size > 0 ? list : list2;
        MemoryUtil.memory.putObject(obj, j, list_list);
    }

    @Override
    public final void makeImmutableList(Object obj, long j) {
        ((MutableList) MemoryUtil.getObject(obj, j)).makeImmutable();
    }
}
