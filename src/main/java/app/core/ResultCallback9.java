/*
 * A binder-style callback interface that delivers a result together with a wrapped object.
 */
package app.core;

import android.os.IInterface;

 public interface ResultCallback9 extends IInterface {
    // 回调结果
    void notifyResult(CallbackResult returnResult, IObjectWrapper wrappedObject);
}
