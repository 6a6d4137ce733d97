// Stand-in for the open measurement SDK's device volume calculator.
package app.core;

/** Works out the device volume the ad sessions are told. */
public class VolumeSettings {
}
