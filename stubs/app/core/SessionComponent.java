// Stand-in for the ads SDK's native ad session component.
package app.core;

/** The component a native ad session is built in. */
public interface SessionComponent {
}
