/*
 * Starts an ad load as soon as it is constructed and keeps the resulting future so that a later
 * request with an equal policy can take it over. The constructor chains loadAd through
 * LoadChainFunction and routes failures to ExceptionThrower, both on the request's executor.
 * findReusableFuture hands the future out only while started and cancelled are both false, and it
 * sets started when it does. addCallback reports completion of a future derived from resultFuture.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class FutureLoader<R extends AdResult<AdT>, AdT extends ModuleComponents> {
   public final AdRequestSpec<R, AdT> loaderRequest;
   public final ListenableFuture<BindingPair<R, AdT>> resultFuture;
   @GuardedBy("this")
   public boolean started;
   @GuardedBy("this")
   public boolean cancelled;

   /**
    * The load begins here, not on first use. request must be an AdRequestHolder and
    * loadRequest.loader an AdLoadOperation, or the casts throw.
    */
   public FutureLoader(RequestContext requestContext, LoaderHolder<R, AdT> loadRequest, AdRequestSpec<R, AdT> request) {
      this.started = false;
      this.cancelled = false;
      this.loaderRequest = request;
      Objects.requireNonNull(loadRequest);
      RequestExecutor3<R, QueueItem<R, AdT>> executor = loadRequest.loader;
      RequestParams requestKey = ((AdRequestHolder)request).requestKey;
      BuilderFactory requestPolicy = ((AdRequestHolder)request).policyProvider;
      ListenableFuture loadFuture = ((AdLoadOperation)executor).loadAd(requestKey, requestPolicy, null);
      loadFuture = TaskUtils.transform(loadFuture, new LoadChainFunction(this, loadRequest, requestContext, request), request.getExecutor());
      // Any Exception from loading or the chain step is routed to ExceptionThrower on the request's
      // executor.
      this.resultFuture = TaskUtils.catchingAsync(loadFuture, Exception.class, new ExceptionThrower(this, loadRequest), request.getExecutor());
   }

   /**
    * Returns null once the future has been taken or cancelled, or when either policy is null or
    * the two differ. Policies that are equal but are not the same object still match, because
    * equals is used.
    */
   public final synchronized ListenableFuture<BindingPair<R, AdT>> findReusableFuture(AdRequestSpec<R, AdT> request) {
      if (!this.cancelled && !this.started) {
         if (this.loaderRequest.getPolicy() != null && request.getPolicy() != null && this.loaderRequest.getPolicy().equals(request.getPolicy())) {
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
    * The listener goes on a new future that resultFuture is mapped into through
    * NullResultFunction, not on resultFuture itself, so each call builds its own derived future.
    */
   public final synchronized void addCallback(Callback3<Void> callback) {
      ListenableFuture future = TaskUtils.transformAsync(this.resultFuture, NullResultFunction.INSTANCE, this.loaderRequest.getExecutor());
      Executor executor = this.loaderRequest.getExecutor();
      ((ListenableFuture)future).addListener(new CallbackListener(future, callback), executor);
   }
}
