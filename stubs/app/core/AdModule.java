// Stand-in for the ads SDK's module of an ad component.
package app.core;

/** The module an ad component is built with. */
public class AdModule {
}
