// Stand-in for the ads SDK's source component that the settings are loaded from.
package app.core;

/** The component whose settings a deferred load reads. */
public class SourceComponent {
}
