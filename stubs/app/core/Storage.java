// Stand-in for the ads SDK's local storage helper (not in the first commit).
package app.core;

/** The ads SDK's local storage helper, held by AppComponents. */
public class Storage {
}
