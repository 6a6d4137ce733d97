// Stand-in for the ads SDK's content vertical setting holder.
package app.core;

import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

/**
 * Holds whether the content vertical is opted out, the last non-personalized-ads decision with its time,
 * and the client's stored inspector and debug settings.
 */
public class ComponentHolder {
    public final Object lock = new Object();
    public boolean testMode;
    public String inspectorInfo = "";
    public SharedPreferences.Editor editor;
    public boolean debugLinked;
    public String debugAdSlotPath = "";
    public boolean contentVerticalOptedOut;
    public boolean contentUrlOptedOut;
    public int npaDecision;
    public long npaTimestamp;
    public long lastSync;
    public int version;
    public AdComponentInfo componentInfo;
    /** The executor the settings are loaded on. */
    public ExecutorService executor;

    public void setContentVerticalOptedOut(boolean optedOut) {
        this.contentVerticalOptedOut = optedOut;
    }

    /** While the content URL is not opted out, queued content is told apart by its URL key. */
    public boolean isContentUrlOptedOut() {
        return contentUrlOptedOut;
    }

    /** While the content vertical is not opted out, queued content is told apart by its vertical key. */
    public boolean isContentVerticalOptedOut() {
        return contentVerticalOptedOut;
    }

    public long getNpaTimestamp() {
        return npaTimestamp;
    }

    public void setNpaDecision(int decision) {
        this.npaDecision = decision;
    }

    public void setNpaTimestamp(long timestamp) {
        this.npaTimestamp = timestamp;
    }

    /** The settings are held in memory, so they are always loaded. */
    public void ensureLoaded() {
    }

    /** No listeners are registered for changes of the settings. */
    public void notifyChanged() {
    }

    public void setDebugLinked(boolean linked) {
        synchronized (lock) {
            this.debugLinked = linked;
        }
    }

    public void setDebugAdSlotPath(String path) {
        synchronized (lock) {
            this.debugAdSlotPath = path;
        }
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long time) {
        this.lastSync = time;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /** The stored app settings info, or null when none has been stored. */
    public AdComponentInfo getComponentInfo() {
        synchronized (lock) {
            return componentInfo;
        }
    }
}
