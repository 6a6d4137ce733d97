// Stand-in for the open measurement SDK's impression owner type.
package app.core;

/** Which side owns the impression of an ad session. */
public enum OmidOwnerType {
}
