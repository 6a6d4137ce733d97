// Stand-in for the ads SDK's base injection component (not in the first commit).
package app.core;

/** The component a resource holder keeps. */
public class BaseComponent {
}
