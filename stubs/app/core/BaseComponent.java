// Stand-in for the ads SDK's base injection component.
package app.core;

/** The component a resource holder keeps. */
public class BaseComponent {
}
