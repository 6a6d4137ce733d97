/*
 * Bundle callback that writes the stored version under key "omid_v".
 */
package app.core;

import android.os.Bundle;

public final class OmidBundleWriter implements Callback5 {
  public final String version;

  @Override
  public final void accept(Object obj) {
    Bundle bundle = (Bundle) obj;
    String str = this.version;
    // A null version leaves the bundle unchanged.
    if (str != null) {
      bundle.putString("omid_v", str);
    }
  }

  public OmidBundleWriter(String str) {
    this.version = str;
  }
}
