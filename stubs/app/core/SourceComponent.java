// Stand-in for the ads SDK's source component that the settings are loaded from (not in the first commit).
package app.core;

/** The component whose settings a deferred load reads. */
public class SourceComponent {
}
