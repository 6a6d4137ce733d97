// Stand-in for the ads SDK's backend creation parameters (not in the first commit).
package app.core;

/** What a translator creates its result from. */
public class CreationParams {
}
