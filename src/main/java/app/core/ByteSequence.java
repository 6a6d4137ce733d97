package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Immutable sequence of bytes, held either as a flat array or as a rope of concatenated parts.
 */
public abstract class ByteSequence implements Iterable<Byte>, Serializable {

  /**
   * Empty {@code ByteSequence}.
   */
  public static final ByteSequence EMPTY = new LiteralByteSequence(ProtoUtil.EMPTY_BYTE_ARRAY);

  /**
   * Cached hash value. A value of 0 means the hash has not been computed yet.
   */
  public int hash = 0;

  static {
    // Reading this value forces ConstantHolder to initialise before any ByteSequence is used.
    int unused = ConstantHolder.VALUE;
  }

  /**
   * Checks that {@code index} lies in {@code [0, length)}, else throws an
   * ArrayIndexOutOfBoundsException.
   */
  public static void checkIndex(int index, int length) {
    // Negative if index < 0 or index >= length.
    if ((length - (index + 1) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(StringConcat.concat(22, "Index < 0: ", index));
      }
      throw new ArrayIndexOutOfBoundsException(StringConcat.concat(40, "Index > length: ", index, ", ", length));
    }
  }

  /** Concatenate the given {@code chunks} into a single {@link ByteSequence}. */
  public static ByteSequence concatAll(Iterable<ByteSequence> chunks) {
    int sizeOfChunks;
    // An Iterable that is not a Collection is walked once to count, then iterated again, so it
    // must support repeated iteration.
    if (!(chunks instanceof Collection)) {
      sizeOfChunks = 0;
      for (Object item : chunks) {
        sizeOfChunks++;
      }
    } else {
      sizeOfChunks = ((Collection) chunks).size();
    }
    // No chunks yields EMPTY, since balancedConcat rejects a length of zero.
    if (sizeOfChunks == 0) {
      return EMPTY;
    }
    return balancedConcat(chunks.iterator(), sizeOfChunks);
  }

  /**
   * Reads all remaining bytes of {@code streamToDrain}, in chunks that start at 256 bytes and
   * double up to 8192 bytes.
   */
  public static ByteSequence readFrom(InputStream streamToDrain) throws IOException {
    ArrayList<ByteSequence> chunks = new ArrayList<>();
    int chunkSize = 256;
    // Chunk sizes grow 256, 512, 1024 up to 8192 to keep small streams cheap and large ones
    // few-chunked.
    while (true) {
      byte[] buf = new byte[chunkSize];
      int bytesRead;
      int count;
      // Fills each buffer fully unless the stream ends; a short read alone does not end the chunk.
      for (bytesRead = 0; bytesRead < chunkSize; bytesRead += count) {
        count = streamToDrain.read(buf, bytesRead, chunkSize - bytesRead);
        if (count == -1) {
          break;
        }
      }
      ByteSequence chunk;
      // A chunk of zero bytes means end of stream and stops the loop.
      if (bytesRead == 0) {
        chunk = null;
      } else {
        chunk = copyFromRange(buf, 0, bytesRead);
      }
      if (chunk == null) {
        return concatAll(chunks);
      }
      chunks.add(chunk);
      chunkSize = Math.min(chunkSize + chunkSize, 8192);
    }
  }

  /**
   * Creates a {@code ByteSequence} instance which holds a copy of the given bytes.
   */
  public static ByteSequence copyFrom(byte[] bytes) {
    return copyFromRange(bytes, 0, bytes.length);
  }

  /**
   * Encodes {@code text} into a sequence of UTF-8 bytes and returns the result
   * as a {@code ByteSequence}.
   */
  public static ByteSequence copyFromUtf8(String text) {
    return new LiteralByteSequence(text.getBytes(ProtoUtil.UTF_8));
  }

  /**
   * The bytes are copied, so later changes to the caller's array are not seen.
   */
  public static ByteSequence copyFromRange(byte[] bytes, int offset, int size) {
    checkRange(offset, offset + size, bytes.length);
    byte[] copy = new byte[size];
    System.arraycopy(bytes, offset, copy, 0, size);
    return new LiteralByteSequence(copy);
  }

  /**
   * Checks that {@code [begin, end)} is a valid range within {@code length} and returns its size.
   */
  public static int checkRange(int begin, int end, int length) {
    int size = end - begin;
    // The OR is negative if any term is negative: begin < 0, end < begin, or end > length.
    if ((begin | end | size | length - end) < 0) {
      if (begin < 0) {
        throw new IndexOutOfBoundsException(new StringBuilder(32).append("Beginning index: ").append(begin)
            .append(" < 0").toString());
      }
      if (end < begin) {
        throw new IndexOutOfBoundsException(StringConcat.concat(66, "Beginning index larger than ending index: ",
            begin, ", ", end));
      }
      throw new IndexOutOfBoundsException(StringConcat.concat(37, "End index: ", end, " >= ", length));
    }
    return size;
  }

  /**
   * Concatenates the next {@code length} sequences of {@code iterator}, splitting the work in
   * halves so that the resulting rope stays balanced.
   */
  public static ByteSequence balancedConcat(Iterator<ByteSequence> iterator, int length) {
    // Callers must ask for at least one element; concatAll checks for zero first.
    if (length <= 0) {
      throw new IllegalArgumentException(String.format("length (%s) must be >= 1", Integer.valueOf(length)));
    }
    ByteSequence result;
    if (length == 1) {
      result = iterator.next();
    } else {
      // Example: length 5 splits into 2 left and 3 right, keeping the recursion depth logarithmic.
      int halfOfLength = length >>> 1;
      ByteSequence left = balancedConcat(iterator, halfOfLength);
      result = balancedConcat(iterator, length - halfOfLength);
      // Guards against an int overflow of the combined size before it is computed.
      if (Integer.MAX_VALUE - left.size2() < result.size2()) {
        throw new IllegalArgumentException(StringConcat.concat(53, "ByteString would be too long: ", left.size2(),
            "+", result.size2()));
      }
      // An empty side is dropped rather than wrapped in a rope node.
      if (result.size2() == 0) {
        result = left;
      } else if (left.size2() != 0) {
        int leftSize = left.size2();
        int newSize = result.size2() + leftSize;
        if (newSize < 128) {
          // Small results are copied into a single flat array.
          result = RopeByteString.concatenate(left, result);
        } else {
          if (left instanceof RopeByteString) {
            RopeByteString leftRope = (RopeByteString) left;
            int rightSize = leftRope.right.size2();
            // A short right leaf of the left rope is merged with the new part, so no extra level
            // is added.
            if (result.size2() + rightSize < 128) {
              ByteSequence newRight = RopeByteString.concatenate(leftRope.right, result);
              return new RopeByteString(leftRope.left, newRight);
            }
            // When the left rope leans left, the new part is grouped with its right child to limit
            // depth growth.
            if (leftRope.left.getTreeDepth() > leftRope.right.getTreeDepth()
                && leftRope.treeDepth > result.getTreeDepth()) {
              RopeByteString newRight = new RopeByteString(leftRope.right, result);
              return new RopeByteString(leftRope.left, newRight);
            }
          }
          // A new node is valid only if its size reaches the minimum length for its depth.
          if (newSize >= RopeByteString.minLengthForDepth(Math.max(left.getTreeDepth(), result.getTreeDepth()) + 1)) {
            result = new RopeByteString(left, result);
          } else {
            // Too short for its depth: rebuild the rope from its balanced parts.
            RopeBuilder balancer = new RopeBuilder();
            balancer.add(left);
            balancer.add(result);
            result = balancer.pending.pop();
            // Stack entries are popped and joined right to left, preserving byte order.
            while (!balancer.pending.isEmpty()) {
              ByteSequence next = balancer.pending.pop();
              result = new RopeByteString(next, result);
            }
          }
        }
      }
    }
    return result;
  }

  public final byte[] toByteArray() {
    final int size = size2();
    // An empty sequence returns the shared empty array instead of allocating.
    if (size == 0) {
      return ProtoUtil.EMPTY_BYTE_ARRAY;
    }
    final byte[] result = new byte[size];
    copyTo(result, 0, 0, size);
    return result;
  }

  /**
   * Return a hash code for this byte array.
   *
   * @return hash code
   */
  @Override
  public final int hashCode() {
    int h = hash;

    // A cached 0 means not yet computed, so a real hash of 0 is stored as 1 to avoid recomputing
    // every call.
    if (h == 0) {
      int size = size2();
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  /** Return a {@link ByteIterator} over the bytes in the {@code ByteSequence}. */
  public ByteIterator byteIterator() {
    return new ByteSequenceIterator(this);
  }

  @Override
  public Iterator<Byte> iterator() {
    return byteIterator();
  }

  @Override
  public final String toString() {
    // Contents of more than 50 bytes are shown as the first 47 escaped bytes plus "...".
    return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">",
        Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size2()),
        size2() <= 50 ? ParcelReader.escapeBytes(this) : ParcelReader.escapeBytes(substring(0, 47)).concat("..."));
  }

  public abstract int partialHash(int h, int offset, int length);

  public abstract ByteBuffer asReadOnlyByteBuffer();

  public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

  public abstract int validUtf8Partial(int state, int offset, int length);

  public abstract byte internalByteAt(int index);

  public abstract void writeTo(ByteOutput out);

  public abstract ByteSequence substring(int beginIndex, int endIndex);

  public abstract boolean isValidUtf8();

  public abstract boolean isBalanced();

  public abstract byte byteAt(int index);

  @Override
  public abstract boolean equals(Object other);

  public abstract int getTreeDepth();

  public abstract String decodeString(Charset charset);

  public abstract CodedInput newCodedBuilder();

  public abstract int size2();
}
