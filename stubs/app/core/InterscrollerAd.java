// Stand-in for the ads SDK's binder interface of a mediation interscroller ad.
package app.core;

import android.os.IInterface;

/** The interscroller ad a remote mediation adapter hands back. */
public interface InterscrollerAd extends IInterface {
}
