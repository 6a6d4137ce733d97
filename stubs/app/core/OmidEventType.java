// Stand-in for the open measurement SDK's creative type (not in the first commit).
package app.core;

/** The kind of creative an ad session measures. */
public enum OmidEventType {
}
