/*
 * Supplies a DefaultDataSource bound to the application context on each call, each one wrapping a
 * new result from an internal DefaultSourceFactory.
 */
package app.core;

import android.content.Context;

public final class ContextSourceFactory implements ResultSupplier {
    public final Context appContext;
    public final ResultSupplier source;

    public ContextSourceFactory(Context context) {
        DefaultSourceFactory defaultSourceFactory = new DefaultSourceFactory();
        // Keeps the application context rather than the one passed in, so the factory holds no
        // reference to a shorter-lived Android context.
        this.appContext = context.getApplicationContext();
        this.source = defaultSourceFactory;
    }

    @Override
    public final DataSource3 getResult() {
        // The cast holds because the constructor always stores a DefaultSourceFactory.
        return new DefaultDataSource(this.appContext, ((DefaultSourceFactory) this.source).getResult());
    }
}
