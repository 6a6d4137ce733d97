/*
 * A service contract covering start and release, a readiness check, a diagnostic dump and
 * registration of API requests.
 */
package app.core;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface DumpableService {
    void start();

    void release();

    boolean isReady();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    <A extends ApiDefinition.ApiOptionsBase, T extends ApiRequest<? extends Result, A>> T register(
            T call);
}
