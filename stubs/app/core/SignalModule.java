// Stand-in for the ads SDK's module of the signal bindings.
package app.core;

/** The module the signal bindings come from. */
public class SignalModule {
}
