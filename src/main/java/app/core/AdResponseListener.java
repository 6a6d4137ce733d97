package app.core;

import android.os.IInterface;

public interface AdResponseListener extends IInterface {
    void onResult(AdResult result);
}
