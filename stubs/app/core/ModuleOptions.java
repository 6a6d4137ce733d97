// Stand-in for the ads SDK's options of its config module.
package app.core;

/** The options a config module is built with: the payload string its provider hands out. */
public class ModuleOptions {
    public String payload;
}
