// Stand-in for the ads SDK's settings common to all ads of a response (not in the first commit).
package app.core;

/** Settings shared by every ad of one response. */
public class CommonConfig {
}
