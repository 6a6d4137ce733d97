/*
 * ViewContainer2 over a Fragment that never supplies a view: hasView() reports false and getView()
 * throws IllegalStateException for any index.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public class FragmentViewStub extends ViewContainer2
{
    public final Fragment fragment;
    
    public FragmentViewStub(final Fragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public View getView(final int n) {
        final Fragment fragment = this.fragment;
        // A null fragment makes both methods throw NullPointerException before their usual result.
        Objects.requireNonNull(fragment);
        throw new IllegalStateException("Fragment " + this + " does not have a view");
    }
    
    @Override
    public boolean hasView() {
        final Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        return false;
    }
}
