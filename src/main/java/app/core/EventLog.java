/*
 * Collects dot-separated event strings in a synchronized list, alongside a clock, settings, a
 * store and an enabled flag read when the log is constructed.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventLog {
    public final List<String> entries = Collections.synchronizedList(new ArrayList<>());
    public final MonotonicClock metrics;
    public final EventLogSettings config;
    public final boolean enabled;
    public final EventStore3 store;

    public EventLog(MonotonicClock monotonicClock, EventLogSettings settings, EventStore3 eventStore) {
        this.metrics = monotonicClock;
        this.config = settings;
        ConfigFlag<Boolean> flag = Flags.EVENT_LOG_ENABLED;
        // The flag is read once here, so later flag changes do not affect this instance.
        this.enabled = AppSettings2.instance.flags.get(flag).booleanValue();
        this.store = eventStore;
    }

    // Entry format: name.code.time[.detail]
    public static void addEntry(EventLog eventLog, String str, int i, long j, String str2) {
        StringBuilder sb = new StringBuilder(str.length() + 33);
        sb.append(str);
        sb.append(".");
        sb.append(i);
        sb.append(".");
        sb.append(j);
        String sb2 = sb.toString();

        // TextUtils.isEmpty treats null and empty alike, so addEntry(log, "load", 2, 1500, "ok")
        // stores load.2.1500.ok while a null detail stores load.2.1500.
        if (!TextUtils.isEmpty(str2)) {
            int length = String.valueOf(str2).length();
            sb2 = StringBuilders.join(new StringBuilder(sb2.length() + 1 + length), sb2, ".", str2);
        }
        eventLog.entries.add(sb2);
    }
}
