// Stand-in for the ads SDK's provider options.
package app.core;

/** Options of a keyed cache. */
public class ProviderOptions {
}
