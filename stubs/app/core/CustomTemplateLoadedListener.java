// Stand-in for the ads SDK's custom template ad loaded listener binder interface.
package app.core;

import android.os.IInterface;

/** Told when a custom template ad has loaded. */
public interface CustomTemplateLoadedListener extends IInterface {
}
