// Stand-in for the ads SDK's app open ad request config.
package app.core;

/** The request config an app open ad load builds its components from. */
public class ConfigHolder2 {
}
