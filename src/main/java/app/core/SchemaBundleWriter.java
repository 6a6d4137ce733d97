/*
 * Callback5 that puts the holder config's schema into each Bundle it gets, under "key_schema".
 */
package app.core;

import android.os.Bundle;

public final class SchemaBundleWriter implements Callback5 {
    public final BundleSignalSource holder;

    public SchemaBundleWriter(BundleSignalSource owner) {
        this.holder = owner;
    }

    @Override
    public final void accept(Object opt_argument) {
        ((Bundle) opt_argument).putString("key_schema", this.holder.config.schema);
    }
}
