// Stand-in for the ads SDK's local storage helper.
package app.core;

/** The ads SDK's local storage helper, held by AppComponents. */
public class Storage {
}
