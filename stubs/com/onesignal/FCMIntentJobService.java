// Stand-in for OneSignal's FCMIntentJobService (com.onesignal), which no served jar holds.
package com.onesignal;

/** The job service that hands a received push's bundle to the push client. */
public class FCMIntentJobService {
}
