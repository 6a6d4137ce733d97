/*
 * IInterface proxy that passes null for both ProxyBase arguments; the class is final and its
 * constructor protected, so only code in this package can create one.
 */
package app.core;

import android.os.IInterface;

public final class ServiceStub extends ProxyBase implements IInterface {
  protected ServiceStub() {
    super(null, null);
  }
}
