// Stand-in for the open measurement SDK's creative type.
package app.core;

/** The kind of creative an ad session measures. */
public enum OmidEventType {
}
