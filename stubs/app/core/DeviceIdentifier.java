// Stand-in for the ads SDK's device identifier listener.
package app.core;

/** Listens for the device identifiers of an ad load. */
public class DeviceIdentifier {
}
