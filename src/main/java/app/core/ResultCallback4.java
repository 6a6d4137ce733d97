/*
 * Binder callback that receives a NativeCustomTemplateAdApi through onResult.
 */
package app.core;

import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
  void onResult(NativeCustomTemplateAdApi paramNativeCustomTemplateAdApi);
}
