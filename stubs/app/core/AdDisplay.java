// Stand-in for the ads SDK's ad display binder interface.
package app.core;

/** Shows an ad's content. */
public interface AdDisplay {
}
