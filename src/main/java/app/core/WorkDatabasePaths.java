/*
 * Holds only a log tag, shortened by Logger2.truncateTag; the private constructor keeps the class
 * from being instantiated.
 */
package app.core;

/**
 * Where WorkManager's database file lives; its tag names the log lines about the file.
 */
public final class WorkDatabasePaths {
    public static final String TAG = Logger2.truncateTag("WrkDbPathHelper");

    private WorkDatabasePaths() {
    }
}
