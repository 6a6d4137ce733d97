/*
 * Forwards ad details to the owning helper, which shows their message as a dialog in the stored
 * context.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbcz;

public final class ContextAdListener extends OnAdInspectorClosedListenerStub
{
    public final DebugSignalHelper owner;
    public final Context context;
    @Override
    public final void onAdLoaded(final zzbcz details) {
        // Null details are ignored and no dialog is shown.
        if (details == null) {
            return;
        }
        this.owner.showDialog(this.context, details.message, true, true);
    }
    
    public ContextAdListener(final DebugSignalHelper owner, final Context context) {
        this.owner = owner;
        this.context = context;
    }
}
