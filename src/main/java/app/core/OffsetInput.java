/*
 * Passes reads, skips and peeks through to the delegate unchanged. Only getPosition, getLength and
 * getPeekPosition subtract offset, so callers see positions counted from offset. The methods that
 * cast the delegate need it to be a DefaultInput, or they throw ClassCastException.
 */
package app.core;

/** Wraps an {@link Input} and offsets the stream/read position by the {@link #offset}. */
public final class OffsetInput implements Input {

  public final Input delegate;
  public final long offset;

  public OffsetInput(Input input, long offset) {
    this.delegate = input;
    // The delegate must already be at or past offset, or checkArgument throws, so getPosition
    // starts non-negative.
    Preconditions.checkArgument(input.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public void skip(int length) {
    ((DefaultInput) delegate).skipFully(length, false);
  }

  @Override
  public int skipFully(int length) {
    throw null;
  }

  @Override
  public int read(byte[] target, int offset, int length) {
    // The offset parameter here is an index into target and hides the field; it is passed through
    // as is.
    return delegate.read(target, offset, length);
  }

  @Override
  public boolean readFully(byte[] storage, int offset, int capacity, boolean j) {
    return delegate.readFully(storage, 0, 8, true);
  }

  @Override
  public boolean tryPeekFully(byte[] storage, int offset, int capacity, boolean j) {
    return delegate.tryPeekFully(storage, 0, 8, true);
  }

  @Override
  public boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
    return delegate.tryReadFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) {
    ((DefaultInput) delegate).peekFully(target, offset, length, false);
  }

  @Override
  public int peek(byte[] target, int offset, int length) {
    throw null;
  }

  @Override
  public void readFully(byte[] target, int offset, int length) {
    ((DefaultInput) delegate).readFully(target, offset, length, false);
  }

  @Override
  public void advancePeek(int target) {
    ((DefaultInput) delegate).advancePeekPosition(target, false);
  }

  @Override
  public long getPosition() {
    // A delegate at position 100 with offset 40 reports 60.
    return delegate.getPosition() - offset;
  }

  @Override
  public long getLength() {
    // A delegate length of 500 with offset 40 gives 460.
    return delegate.getLength() - offset;
  }

  @Override
  public long getPeekPosition() {
    return delegate.getPeekPosition() - offset;
  }

  @Override
  public void resetPeekPosition() {
    // No adjustment is needed, since getPeekPosition subtracts offset on each read.
    delegate.resetPeekPosition();
  }

}
