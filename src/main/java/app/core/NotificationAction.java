/*
 * Holds one notification action: a title, the PendingIntent to fire, an optional icon, and fixed
 * defaults (enabled, badge shown, semantic action 0, no remote inputs, no authentication). The
 * icon is kept both as an IconCompat and as a resource id, and getIcon rebuilds the IconCompat
 * lazily from that id.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction {

    public CharSequence title;
    public PendingIntent actionIntent;
    @Deprecated
    public int iconResId;
    public boolean showBadge;
    public IconCompat icon;
    public boolean isEnabled;
    public final int semanticAction;
    public final ReservedStub[] remoteInputs;
    public final Bundle extras;
    public final ReservedStub[] dataOnlyRemoteInputs;
    public final boolean isAuthenticationRequired;

    public NotificationAction(int iconRes, CharSequence title, PendingIntent actionIntent) {
        IconCompat iconCompat;
        // A zero resource id means the action has no icon.
        if (iconRes == 0) {
            iconCompat = null;
        } else {
            iconCompat = IconCompat.createWithResource(null, "", iconRes);
        }
        Bundle bundle = new Bundle();
        this.showBadge = true;
        this.icon = iconCompat;
        // The resource id is copied into iconResId only for icons whose getType() is 2.
        if (iconCompat != null && iconCompat.getType() == 2) {
            this.iconResId = iconCompat.getResId();
        }
        this.title = TextUtil.limit(title);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.isEnabled = true;
        this.semanticAction = 0;
        this.showBadge = true;
        this.isAuthenticationRequired = false;
    }

    public IconCompat getIcon() {
        int resId;
        // Rebuilds the icon only when none is held and the id is nonzero; the result is cached in
        // icon.
        if (this.icon == null && (resId = this.iconResId) != 0) {
            this.icon = IconCompat.createWithResource(null, "", resId);
        }
        return this.icon;
    }
}
