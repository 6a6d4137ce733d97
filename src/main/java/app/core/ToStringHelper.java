/*
 * Builds a debug string of the form SimpleName{a=1, b=x} for a target object. addField records
 * name=value pairs in call order and returns this for chaining, and toString joins them with
 * commas inside braces.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ToStringHelper {
    public final List<String> fields;
    public final Object target;

    public ToStringHelper(Object target) {
        // A null target is rejected here, so toString can always read its class.
        Objects.requireNonNull(target, "null reference");
        this.target = target;
        fields = new ArrayList<>();
    }

    @RecentlyNonNull
    public ToStringHelper addField(@RecentlyNonNull String name, Object value) {
        // String.valueOf turns a null value into the text "null".
        String valueText = String.valueOf(value);
        fields.add(new StringBuilder(name.length() + 1 + valueText.length())
                .append(name)
                .append("=")
                .append(valueText)
                .toString());
        return this;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        StringBuilder sb = new StringBuilder(100);
        sb.append(target.getClass().getSimpleName()).append('{');

        for (int i = 0, len = fields.size(); i < len; i++) {
            sb.append(fields.get(i));
            // No separator follows the last pair, and with no fields the result is just
            // SimpleName{}.
            if (i < len - 1) {
                sb.append(", ");
            }
        }

        return sb.append('}').toString();
    }

}
