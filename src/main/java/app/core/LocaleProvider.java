/*
 * Looks up a Locale by index and supplies an untyped default value.
 */
package app.core;

import java.util.Locale;

public interface LocaleProvider {
    Locale get(int index);

    Object getDefault();
}
