/*
 * Component creator that builds an AutoValue_AutoValueKey from a fixed name and a version string
 * formatted from the registry's Context.
 */
package app.core;

import android.content.Context;

public final class ContextFactory2 implements ComponentCreator {
    public final String name;
    public final VersionFormatter versionSource;

    @Override
    public final Object create(final ComponentProvider componentProvider) {
        String s3 = this.name;
        // The provider must be a ComponentRegistry2 that holds a Context; otherwise a cast fails
        // with ClassCastException.
        String s4 = this.versionSource.format(((Context) ((ComponentRegistry2) componentProvider).get(Context.class)));

        return new AutoValue_AutoValueKey(s3, s4);
    }


    public ContextFactory2(final String s, final VersionFormatter h) {
        this.name = s;
        this.versionSource = h;
    }
}
