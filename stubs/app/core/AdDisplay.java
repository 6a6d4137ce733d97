// Stand-in for the ads SDK's ad display binder interface (not in the first commit).
package app.core;

/** Shows an ad's content. */
public interface AdDisplay {
}
