/*
 * Writes two boolean options into a Bundle based on the UriFactory's mode, and leaves the bundle
 * untouched when no UriFactory is set.
 */
package app.core;

import android.os.Bundle;

public final class BundleFiller implements Callback5
{
    public final UriFactory state;
    
    @Override
    public final void accept(final Object o) {
        final Bundle bundle = (Bundle)o;
        final UriFactory state = this.state;
        if (state != null) {
            boolean b;
            // The mode is read under the factory's lock right after refresh(), so
            // render_in_browser is true only when that refreshed mode is 2.
            synchronized (state.lock) {
                state.refresh();
                final int mode = state.mode;
                b = true;
                if (mode != 2) {
                    b = false;
                }
            }
            bundle.putBoolean("render_in_browser", b);
            boolean b2 = true;
            // A second lock and refresh follow, so disable_ml reflects mode 3 at that later
            // moment, and the two flags may come from different refreshes.
            synchronized (state.lock) {
                state.refresh();
                if (state.mode != 3) {
                    b2 = false;
                }
            }
            bundle.putBoolean("disable_ml", b2);
        }
    }
    
    public BundleFiller(final UriFactory state) {
        this.state = state;
    }
}
