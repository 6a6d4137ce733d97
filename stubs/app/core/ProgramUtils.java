// Stand-in for the signal program service's helpers (client type, program download, file paths).
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfkb;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** Helpers of the signal program: where its files are, which clients it serves and where it comes from. */
public final class ProgramUtils {
    private ProgramUtils() {
    }

    /** Runs the callable on the executor; the future gives its result. */
    public static <T> Future<T> submit(Executor executor, Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        executor.execute(task);
        return task;
    }

    /** The client type the program is fetched for; the service tells it, so 0 (none) here. */
    public static int resolveClientType(Context context, EventLogger logger) {
        return 0;
    }

    /** Whether programs are served for the client type; none is, without the signal service. */
    public static boolean isSupported(int clientType) {
        return false;
    }

    /** Fetches the newest program from the signal service; with none, the answer has no bytes. */
    public static zzfkb fetchProgram(Context context, int protocol, int clientType, String version, String clientId,
            EventLogger logger) throws InvalidMessageException {
        return new zzfkb(protocol, new byte[0], 0);
    }

    /** The file of a program version under the root directory. */
    public static File resolveFile(String version, String name, File rootDir) {
        return new File(new File(rootDir, version), name);
    }
}
