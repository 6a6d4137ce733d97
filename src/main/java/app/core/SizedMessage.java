/*
 * A getter and setter pair that lets callers cache a message's encoded size on the message itself.
 */
package app.core;

/**
 * A message that remembers its encoded size once computed; -1 until then.
 */
public interface SizedMessage {
    int getMemoizedSize();

    void setMemoizedSize(int size);
}
