// Stand-in for the ads SDK's default component.
package app.core;

/** The component a default component factory makes. */
public class DefaultComponent {
}
