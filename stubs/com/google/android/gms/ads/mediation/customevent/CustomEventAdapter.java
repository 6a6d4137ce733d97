// Stand-in for the ads SDK's custom event mediation adapter (outside code).
package com.google.android.gms.ads.mediation.customevent;

/** The mediation adapter that runs a publisher's custom event. */
public class CustomEventAdapter {
}
