// Stand-in for the ads SDK's mediation server parameters (not in the first commit).
package app.core;

/** Parameters the ad server gives a mediation adapter. */
public abstract class ServerParameters {
}
