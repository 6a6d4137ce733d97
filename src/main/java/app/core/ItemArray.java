/*
 * Groups items by keeping the given array reference itself, without copying it.
 */
package app.core;

public final class ItemArray implements ItemGroup {
    public final Item[] items;

    public ItemArray(Item[] items) {
        this.items = items;
    }
}
