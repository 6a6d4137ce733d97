// Stand-in for the signal program cache's configuration source.
package app.core;

/** Gives the program cache its configuration; it holds the logger it reports to. */
public final class ConfigProvider7 {
    public final EventLogger logger;

    public ConfigProvider7(EventLogger logger) {
        this.logger = logger;
    }
}
