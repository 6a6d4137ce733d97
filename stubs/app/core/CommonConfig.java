// Stand-in for the ads SDK's settings common to all ads of a response.
package app.core;

/** Settings shared by every ad of one response. */
public class CommonConfig {
}
