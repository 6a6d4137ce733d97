// Stand-in for the ads SDK's source of the signal request an ad load sends.
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/** Gives the signal request of an ad load once its signals are collected. */
public interface ResponseSource {
    ListenableFuture<zzcbj> load();
}
