/*
 * Binds stored client info onto an incoming request and starts signal collection for it. apply
 * casts its input to zzcbj, sets clientInfo on it in place, and returns the future from the
 * pipeline's SignalCollector built with request and source signal functions.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcbj;
import com.google.android.gms.internal.ads.zzfcj;

import java.util.Objects;

public final class RequestBinder implements ContentLoader {
    public final AdLoadPipeline factory;
    public final zzfcj clientInfo;

    public RequestBinder(AdLoadPipeline factory, zzfcj clientInfo) {
        this.factory = factory;
        this.clientInfo = clientInfo;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        AdLoadPipeline pipeline = this.factory;
        zzfcj info = this.clientInfo;
        // Any other input type throws ClassCastException, and a null pipeline fails before the
        // request is changed.
        zzcbj request = (zzcbj) obj;
        Objects.requireNonNull(pipeline);
        request.clientInfo = info;
        SignalCollector collector = pipeline.signalCollector;
        RequestSignalFunction requestFunction = new RequestSignalFunction(request);
        SignalSource source = collector.signalSource;
        return collector.collect(request, new SourceSignalFunction(source), new CollectorCallback(collector), requestFunction);
    }
}
