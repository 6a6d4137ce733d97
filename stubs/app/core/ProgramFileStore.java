// Stand-in for the signal program's file store.
package app.core;

import android.content.Context;

import java.io.File;

/** Where signal programs are kept as files; programs come from the signal service, so none is kept. */
public final class ProgramFileStore {
    public final Context context;
    public final int clientType;

    public ProgramFileStore(Context context, int clientType) {
        this.context = context;
        this.clientType = clientType;
    }

    /** The metadata of the stored program; null, since none is stored. */
    public ProgramMetadata readMetadata(int protocol) {
        return null;
    }

    public File getRootDir() {
        return context.getDir("pccache", Context.MODE_PRIVATE);
    }

    /** Stores the program; nothing is stored, so false. */
    public boolean store(ProgramManifest manifest, StateHolder state) {
        return false;
    }
}
