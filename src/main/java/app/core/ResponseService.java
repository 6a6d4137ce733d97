/*
 * Declares an Android binder interface, as it extends IInterface, that exposes accessors for text,
 * float, double, boolean, Bundle, list and wrapped-object values. It also declares methods that
 * set, register and remove callbacks, each passed as an IObjectWrapper handle.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseService extends IInterface {
    float getProgress();

    String getTitle();

    void disconnect();

    IObjectWrapper getStatus();

    List getItems();

    ImageInfo getSession();

    void setCallback(IObjectWrapper iObjectWrapper);

    /**
     * Takes three wrapped objects in a single call rather than one per call.
     */
    void registerListeners(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3);

    String getLabel();

    String getName();

    float getVolume();

    IObjectWrapper getBundleData();

    float getRate();

    boolean isReady();

    String getDescription();

    AdDisplay getOptions();

    ServiceInfoInterface getMetadata();

    String getAuthor();

    String getSubtitle();

    Bundle getExtras();

    double getDuration();

    void removeCallback(IObjectWrapper iObjectWrapper);

    IObjectWrapper getCallback();

    boolean isEnabled();
}
