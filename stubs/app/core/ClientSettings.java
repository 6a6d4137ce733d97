// Stand-in for Play services' ClientSettings (account, scopes and package a client is built for).
package app.core;

/** The settings a Play services client is built with. */
public class ClientSettings {
}
