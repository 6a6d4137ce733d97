// Stand-in for OneSignal's OSFocusHandler (com.onesignal), which no served jar holds.
package com.onesignal;

/** Tracks the app's focus for the push SDK: the flag that its focus work is stopped. */
public class OSFocusHandler {
    /** Set once the app has lost focus and the SDK's focus work is stopped. */
    public static boolean stopped;
}
