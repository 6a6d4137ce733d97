// Stand-in for the ads SDK's mediation server parameters.
package app.core;

/** Parameters the ad server gives a mediation adapter. */
public abstract class ServerParameters {
}
