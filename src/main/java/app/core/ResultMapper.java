/*
 * Turns a zzcbj response into a Result2 and also stores that result on the shared AdResultTask as
 * its listener.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultMapper implements Transform2 {
    public final AdResultTask adResultTask;

    public ResultMapper(AdResultTask adResultTask) {
        this.adResultTask = adResultTask;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        // Any argument that is not a zzcbj throws ClassCastException here.
        zzcbj response = (zzcbj) obj;
        Adapter adapter = new Adapter(response.adapterValue);
        AdResultTask adResultTask = this.adResultTask;
        Result2 result = new Result2(response, adapter);
        // The result is attached to the task before it is returned, so the task already holds it
        // when the caller receives it.
        adResultTask.listener = result;
        return result;
    }
}
