// Stand-in for the ads SDK's ad that an app open ad's callbacks are for.
package app.core;

/** The ad an app open ad adapter reports to. */
public interface AdCallbackTarget {
}
