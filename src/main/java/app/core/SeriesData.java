/*
 * Copies a SortedEntries into parallel arrays: names, x values from the secondary keys, y values
 * from the primary keys and one zeroed count per secondary key, with cursor starting at 0.
 */
package app.core;

import java.util.List;

public final class SeriesData {
    public final String[] names;
    public final double[] xs;
    public final double[] ys;
    public final int[] counts;
    public int cursor;

    public SeriesData(SortedEntries entries) {
        this.names = (String[]) entries.names.toArray(new String[entries.secondaryKeys.size()]);
        this.xs = toDoubleArray(entries.secondaryKeys);
        this.ys = toDoubleArray(entries.primaryKeys);
        this.counts = new int[entries.secondaryKeys.size()];
        this.cursor = 0;
    }

    public static final double[] toDoubleArray(List<Double> data) {
        double[] array = new double[data.size()];

        for (int i = 0; i < array.length; i++) {
            // Unboxing a null element here throws NullPointerException.
            array[i] = data.get(i);
        }

        return array;
    }
}
