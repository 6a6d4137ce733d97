/*
 * Supplies a set of strings from the provided AppSettings: {"banner"} when its messaging field is
 * non-null, otherwise an empty set.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class BannerSetFactory implements Factory {
    public final Provider2<AppSettings> provider;

    @Override
    public final Object get()
    {
        Set set;
        // The provider must be a ProvidedValueFactory; any other Provider2 fails here with
        // ClassCastException.
        if(((ProvidedValueFactory)provider).provide().messaging != null)
        {
            set = Collections.singleton("banner");
        } else
        {
            set = Collections.emptySet();
        }
        return Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    }

    public BannerSetFactory(Provider2<AppSettings> provider2)
    {
        provider = provider2;
    }
}
