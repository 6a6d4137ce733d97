// Stand-in for the ads SDK's mediation interscroller ad binder interface.
package app.core;

import android.os.IInterface;

/** A mediation adapter's interscroller ad, possibly across a binder. */
public interface InterscrollerAd extends IInterface {
}
