// Stand-in for androidx.fragment.app.Fragment, which no served jar holds.
package androidx.fragment.app;

import android.app.SharedElementCallback;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.core.FragmentRegistry;
import app.core.HostActivity;

/**
 * A piece of an activity's user interface; view is its layout's root once made, and
 * enterTransitionCallback is told of its shared elements during a transition. mHost and
 * mFragmentManager hold the host and manager it is attached to; mContainerId is the id of the
 * view it is placed in (0 when none). The lifecycle callbacks set mCalled.
 */
public class Fragment {
    public View view;
    public SharedElementCallback enterTransitionCallback;
    public int mContainerId;
    public boolean mCalled;
    public FragmentHostCallback mHost;
    public FragmentRegistry mFragmentManager;

    public SharedElementCallback getEnterTransitionCallback() {
        return enterTransitionCallback;
    }

    public View getView() {
        return view;
    }

    /** The activity of the host; null while the fragment is not attached. */
    public HostActivity getActivity() {
        return mHost == null ? null : mHost.mActivity;
    }

    /** The manager the fragment is attached to; throws when it has none. */
    public final FragmentRegistry getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /** An inflater for the host's context. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // With no host this throws a NullPointerException. The library's Fragment instead throws
        // an IllegalStateException saying the fragment is not attached.
        return LayoutInflater.from(mHost.mContext);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }
}
