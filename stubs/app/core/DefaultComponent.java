// Stand-in for the ads SDK's default component (not in the first commit).
package app.core;

/** The component a default component factory makes. */
public class DefaultComponent {
}
