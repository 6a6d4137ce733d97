// Stand-in for the ads SDK's configuration module.
package app.core;

/** The ads SDK's configuration module, passed to its components and held by ConfigHolder. */
public final class Config {
}
