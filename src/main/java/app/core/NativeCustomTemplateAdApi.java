package app.core;

import android.os.IInterface;

public interface NativeCustomTemplateAdApi extends IInterface {
    String getAccountName();

    IObjectWrapper getCredentials();

    boolean validateCredentials(IObjectWrapper iObjectWrapper);
}
