/*
 * IInterface callback that receives a list of zzbrl items.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbrl;

import java.util.List;

public interface ItemsInterface extends IInterface {
    void onItemsReceived(List<zzbrl> list);
}
