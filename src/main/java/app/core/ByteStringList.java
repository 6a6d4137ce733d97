/*
 * A list interface for byte sequences with item access, copying and plain-list conversion.
 */
package app.core;

import java.util.List;

public interface ByteStringList extends List {
    void addItem(ByteSequence byteString);

    ByteStringList copy();

    Object getItem(int i);

    List<?> toList();
}
