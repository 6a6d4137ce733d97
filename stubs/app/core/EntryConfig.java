// Stand-in for the ads SDK's configuration of a config entry.
package app.core;

/** The configuration a config entry is made from. */
public class EntryConfig {
}
