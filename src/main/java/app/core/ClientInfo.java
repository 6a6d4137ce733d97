/*
 * AutoValue generates the concrete subclass, with equals, hashCode and toString built from both
 * getters.
 */
package app.core;

import com.google.auto.value.AutoValue;

/** The client a Clearcut log request comes from: its type and the Android device it runs on. */
@AutoValue
public abstract class ClientInfo {
    public abstract int getClientType();

    public abstract DeviceInfo getAndroidClientInfo();
}
