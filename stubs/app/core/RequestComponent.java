// Stand-in for the ads SDK's request-scoped component (not in the first commit).
package app.core;

/** The component that one ad request's objects are built from. */
public class RequestComponent {
}
