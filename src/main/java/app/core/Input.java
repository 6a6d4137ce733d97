/*
 * Readable byte source with a read position, a total length and a separate peek position, so bytes
 * can be looked at ahead of reading; reads and peeks come in plain and fully variants, some taking
 * an allowEndOfInput flag.
 */
package app.core;

public interface Input extends ReadableSource {

    long getPosition();

    long getLength();

    void resetPeekPosition();

    long getPeekPosition();

    void advancePeek(int length);

    void peekFully(byte[] target, int offset, int length);

    boolean tryPeekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    @Override
    int read(byte[] target, int offset, int length);

    int peek(byte[] target, int offset, int length);

    boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length);

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void skip(int length);

    int skipFully(int length);
}
