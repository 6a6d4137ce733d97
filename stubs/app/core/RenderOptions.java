// Stand-in for the ads SDK's rendering options that a timed holder keeps.
package app.core;

/** The rendering options a timed holder keeps beside its start time. */
public class RenderOptions {
}
