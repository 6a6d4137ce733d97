// Stand-in for the ads SDK's backend creation parameters.
package app.core;

/** What a translator creates its result from. */
public class CreationParams {
}
