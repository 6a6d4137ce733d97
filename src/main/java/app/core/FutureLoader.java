package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Starts the ad load at construction and lets at most one matching request claim the resulting
 * future.
 */
public final class FutureLoader<R extends AdResult<AdT>, AdT extends ModuleComponents> {
   public final LoaderRequest<R, AdT> loaderRequest;
   public final ListenableFuture<LoadResult<R, AdT>> resultFuture;
   @GuardedBy("this")
   public boolean started;
   @GuardedBy("this")
   public boolean cancelled;

   public FutureLoader(RequestContext requestContext, AdLoadRequest<R, AdT> loadRequest, LoaderRequest<R, AdT> request) {
      this.started = false;
      this.cancelled = false;
      this.loaderRequest = request;
      Objects.requireNonNull(loadRequest);
      RequestExecutor<R, LoadState<R, AdT>> executor = loadRequest.requestExecutor;
      RequestKey requestKey = ((AdRequestHolder)request).requestKey;
      RequestPolicy requestPolicy = ((AdRequestHolder)request).requestPolicy;
      // The casts to AdRequestHolder and AdLoadOperation fail with ClassCastException for other
      // implementations.
      ListenableFuture loadFuture = ((AdLoadOperation)executor).loadAd(requestKey, requestPolicy, null);
      loadFuture = TaskUtils.transform(loadFuture, new LoadChainFunction(this, loadRequest, requestContext, request), request.zza());
      // Any Exception from loading or the chain step is routed to ErrorCallback on the request's
      // executor.
      this.resultFuture = TaskUtils.catching(loadFuture, Exception.class, new ErrorCallback(this, loadRequest), request.zza());
   }

   /**
    * Returns the pending future once, to a request with an equal non-null key; afterwards, or
    * after cancellation, returns null.
    */
   public final synchronized ListenableFuture<LoadResult<R, AdT>> findReusableFuture(LoaderRequest<R, AdT> request) {
      if (!this.cancelled && !this.started) {
         if (this.loaderRequest.getKey() != null && request.getKey() != null && this.loaderRequest.getKey().equals(request.getKey())) {
            this.started = true;
            return this.resultFuture;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * The callback sees only completion, since the result is mapped through NullResultFunction
    * first.
    */
   public final synchronized void addCallback(Callback3<Void> callback) {
      ListenableFuture future = TaskUtils.transform(this.resultFuture, NullResultFunction.INSTANCE, this.loaderRequest.zza());
      Executor executor = this.loaderRequest.zza();
      ((BaseFuture)future).addListener(new CallbackListener(future, callback), executor);
   }
}
