/*
 * Keeps a growable list of primitive floats in a backing array whose first size slots hold the
 * elements, boxing to Float only at the List interface. Each mutator calls ensureMutable first, so
 * the shared EMPTY instance, whose isMutable flag is cleared in the static block, does not accept
 * writes. Indexed reads, writes and removals go through checkIndex, while insertion also allows
 * index == size. equals and hashCode compare bit patterns, whereas indexOf and contains use ==.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatList extends AbstractFloatList implements RandomAccess, MutableList, Marker15 {
    public static final FloatList EMPTY;
    /**
     * Its length is the capacity; slots at or beyond size may still hold stale values left by
     * removals.
     */
    public float[] elements;
    public int size;

    static {
        FloatList floatList = new FloatList(new float[0], 0);
        EMPTY = floatList;
        floatList.isMutable = false;
    }

    public FloatList() {
        this(new float[10], 0);
    }

    /**
     * Adopts the given array as is, so the count passed in must not exceed its length.
     */
    public FloatList(float[] fArr, int i) {
        this.elements = fArr;
        this.size = i;
    }

    public final String listIndexOutOfBoundsMessage(int i) {
        return LogStrings.format5(35, "Index:", i, ", Size:", this.size);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(listIndexOutOfBoundsMessage(i));
        }
    }

    @Override
    public final boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }

    public final void addFloat(float f) {
        ensureMutable();
        int i = this.size;
        float[] fArr = this.elements;
        // A full array grows by half plus one, e.g. capacity 10 becomes 16, then 25; the +1 lets a
        // zero-length array grow to 1.
        if (i == fArr.length) {
            float[] fArr2 = new float[(((i * 3) / 2) + 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            this.elements = fArr2;
        }
        float[] fArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        fArr3[i2] = f;
    }

    @Override
    public final void add(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(listIndexOutOfBoundsMessage(i));
        }
        int i2 = this.size;
        float[] fArr = this.elements;
        // With spare room, the tail shifts one slot right to open index i.
        if (i2 < fArr.length) {
            System.arraycopy(fArr, i, fArr, i + 1, i2 - i);
        } else {
            // Otherwise the copy into the larger array is done in two pieces that leave a gap at
            // i, so each element moves only once.
            float[] fArr2 = new float[(((i2 * 3) / 2) + 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            System.arraycopy(this.elements, i, fArr2, i + 1, this.size - i);
            this.elements = fArr2;
        }
        this.elements[i] = floatValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil.UTF_8;
        Objects.requireNonNull(collection);
        if (!(collection instanceof FloatList)) {
            return super.addAll(collection);
        }
        FloatList floatList = (FloatList) collection;
        int i = floatList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size past Integer.MAX_VALUE, since the sum would wrap negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        i2 += i;
        float[] fArr = this.elements;
        // Grows to exactly the needed size, with no extra headroom, unlike single adds.
        if (i2 > fArr.length) {
            this.elements = Arrays.copyOf(fArr, i2);
        }
        System.arraycopy(floatList.elements, 0, this.elements, this.size, floatList.size);
        this.size = i2;
        this.modCount++;
        return true;
    }

    @Override
    public final MutableList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every current element; e.g. size 5 with capacity 3
        // throws.
        if (i >= this.size) {
            return new FloatList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        float f = this.elements[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves one slot left.
        if (i < i2 - 1) {
            System.arraycopy(this.elements, i + 1, this.elements, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // The copy moves elements from toIndex onward down to fromIndex, e.g. removing [2,5) from
        // size 8 moves 3 elements and leaves size 5.
        if (i2 >= i) {
            float[] fArr = this.elements;
            System.arraycopy(fArr, i2, fArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        checkIndex(i);
        float f = this.elements[i];
        this.elements[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * Bit-pattern comparison makes NaN equal NaN and 0.0f differ from -0.0f; other list types go
     * to the superclass.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatList)) {
            return super.equals(obj);
        }
        FloatList floatList = (FloatList) obj;
        if (this.size != floatList.size) {
            return false;
        }
        float[] fArr = floatList.elements;
        for (int i = 0; i < this.size; i++) {
            if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Float.valueOf(this.elements[i]);
    }

    /**
     * Follows the List formula 31*h plus each element's hash, and Float's hash is its
     * floatToIntBits value, so the result agrees with equals.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Float.floatToIntBits(this.elements[i2]);
        }
        return i;
    }

    /**
     * Non-Float arguments, including null, give -1; the == test never matches NaN and treats 0.0f
     * and -0.0f as equal, which contains inherits.
     */
    @Override
    public final int indexOf(Object obj) {
        int i = -1;
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int i2 = this.size;
        for (int i3 = 0; i3 < i2; i3++) {
            if (this.elements[i3] == floatValue) {
                i = i3;
                break;
            }
        }
        return i;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
