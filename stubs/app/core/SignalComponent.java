// Stand-in for the ads SDK's per-request signals component.
package app.core;

/** The component built for one ad request's signals; bound into the analytics set. */
public interface SignalComponent {
}
