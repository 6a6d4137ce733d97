/*
 * AutoValue generates the immutable implementation, with value equality over both ints.
 */
package app.core;

import com.google.auto.value.AutoValue;

/** The network a log event was sent over: its type and, for mobile networks, its subtype. */
@AutoValue
public abstract class ClientNetworkInfo {
    public abstract int getNetworkType();

    public abstract int getMobileSubtype();
}
