// Stand-in for the ads SDK's configuration of rendering timeouts.
package app.core;

/** The settings of the rendering timeouts. */
public class TimeoutConfig {
}
