/*
 * Holds a fixed-size array of SlotItem slots, with a cursor and count that start at zero.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

public final class SlotBuffer {
    public final SlotItem[] slots;
    public int cursor;
    public int count;
    public zzanm adMessage;

    public SlotBuffer(int size) {
        this.slots = new SlotItem[size];
        this.cursor = 0;
    }
}
