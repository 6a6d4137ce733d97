// Stand-in for androidx.fragment.app.FragmentHostCallback, which no served jar holds.
package androidx.fragment.app;

import android.content.Context;

import app.core.HostActivity;

/** What hosts a fragment: its context and, when hosted by one, its activity. */
public class FragmentHostCallback {
    public Context mContext;
    public HostActivity mActivity;
}
