/*
 * Holds a SquareLoading view and a progress value, so the call to startLoading with that value
 * waits until whoever executes this Runnable runs it.
 */
package app.core;

import io.github.yuweiguocn.lib.squareloading.SquareLoading;

public class LoadingRunnable implements Runnable {
    public final SquareLoading loadingView;
    public final int targetProgress;

    public LoadingRunnable(SquareLoading loadingView, int targetProgress) {
        this.loadingView = loadingView;
        this.targetProgress = targetProgress;
    }

    @Override
    public void run() {
        loadingView.startLoading(targetProgress);
    }
}
