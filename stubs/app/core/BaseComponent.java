// Stand-in for the ads SDK's base injection component.
package app.core;

/** The component a resource holder keeps; it builds the session of an adapter's ad. */
public abstract class BaseComponent {
    public abstract AdRequestSessionComponent createSession(AdRequestContext context, SignalsProvider2 signals);
}
