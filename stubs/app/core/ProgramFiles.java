// Stand-in for the installed signal program's files.
package app.core;

import java.io.File;

/** The metadata of an installed signal program and its program, loader and optimized files. */
public final class ProgramFiles {
    public final ProgramMetadata metadata;
    public final File program;
    public final File loader;
    public final File optimized;

    public ProgramFiles(ProgramMetadata metadata, File program, File loader, File optimized) {
        this.metadata = metadata;
        this.program = program;
        this.loader = loader;
        this.optimized = optimized;
    }
}
