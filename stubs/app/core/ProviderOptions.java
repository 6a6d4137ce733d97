// Stand-in for the ads SDK's provider options (not in the first commit).
package app.core;

/** Options of a keyed cache. */
public class ProviderOptions {
}
