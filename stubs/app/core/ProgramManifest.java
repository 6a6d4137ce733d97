// Stand-in for the signal program's manifest message (metadata and program bytes).
package app.core;

/** A downloaded signal program: its metadata and its bytes. */
public final class ProgramManifest {
    public final ProgramMetadata metadata = new ProgramMetadata();
    public ByteSequence program = ByteSequence.EMPTY;

    /**
     * Reads a manifest; the wire layout belongs to the signal service, so the result is empty and is
     * rejected by its caller.
     */
    public static ProgramManifest parseFrom(ByteSequence data, ExtensionRegistry registry) throws InvalidMessageException {
        return new ProgramManifest();
    }

    public ProgramMetadata getMetadata() {
        return metadata;
    }

    public ByteSequence getProgram() {
        return program;
    }
}
