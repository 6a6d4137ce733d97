// Stand-in for the signal program's cache store.
package app.core;

import android.content.Context;

import java.io.File;

/** Where signal programs are cached by version; programs come from the signal service, so none is kept. */
public final class ProgramCacheStore {
    public static final Object LOCK = new Object();

    public final Context context;
    public final int clientType;
    public final ConfigProvider7 config;
    public final boolean option;

    public ProgramCacheStore(Context context, int clientType, ConfigProvider7 config, boolean option) {
        this.context = context;
        this.clientType = clientType;
        this.config = config;
        this.option = option;
    }

    /** The metadata of the cached program; null, since none is cached. */
    public ProgramMetadata readMetadata(int protocol) {
        return null;
    }

    /** Reports an event with the time it started. */
    public void report(int event, long startTime) {
        config.logger.logEvent(event, System.currentTimeMillis() - startTime);
    }

    /** The directory of a program version. */
    public File getDirectory(String version) {
        return new File(context.getDir("pccache", Context.MODE_PRIVATE), version);
    }

    /** Stores the program; nothing is stored, so false. */
    public boolean storeDirect(ProgramManifest manifest) {
        return false;
    }

    /** Stores the program with its state; nothing is stored, so false. */
    public boolean store(ProgramManifest manifest, StateHolder state) {
        return false;
    }
}
