// Stand-in for the Firebase transport runtime's alarm receiver, which no served jar holds.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** The receiver of the transport's upload alarms; V is read to load the class. */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int V;
}
