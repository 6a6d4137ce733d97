/*
 * Runnable that hides every view in the held list by passing 4 (View.INVISIBLE) to
 * FragmentTransitionHelper.setViewVisibility.
 */
package app.core;

import java.util.ArrayList;

public final class ListFlushTask implements Runnable {
    public final ArrayList mNames;

    public ListFlushTask(ArrayList arrayList) {
        this.mNames = arrayList;
    }

    @Override
    public void run() {
        FragmentTransitionHelper.setViewVisibility(this.mNames, 4);
    }
}
