// Stand-in for the ads SDK's histogram bucket builder.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Named buckets [lower, upper), kept in ascending order of lower bound (then of upper bound). */
public class SortedEntries {
    public final List<String> names = new ArrayList<>();
    /** Upper bounds, one per name. */
    public final List<Double> primaryKeys = new ArrayList<>();
    /** Lower bounds, one per name. */
    public final List<Double> secondaryKeys = new ArrayList<>();

    public SortedEntries insertSorted(String name, double lower, double upper) {
        int i = 0;
        while (i < names.size()) {
            double l = secondaryKeys.get(i);
            if (lower < l || (lower == l && upper < primaryKeys.get(i))) {
                break;
            }
            i++;
        }
        names.add(i, name);
        secondaryKeys.add(i, lower);
        primaryKeys.add(i, upper);
        return this;
    }
}
