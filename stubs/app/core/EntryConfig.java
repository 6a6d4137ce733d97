// Stand-in for the ads SDK's configuration of a config entry (not in the first commit).
package app.core;

/** The configuration a config entry is made from. */
public class EntryConfig {
}
