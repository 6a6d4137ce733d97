/*
 * Marker interface extending IInterface, declaring no methods of its own.
 */
package app.core;

import android.os.IInterface;

public interface RemoteAdInterface extends IInterface {
}
