/*
 * Builds an ActiveViewClickTask from an AdsWebViewComponent. It gathers ad data, providers and
 * shared services from the component and from its parent and root. From these it assembles a
 * RequestContext, a click-listener dispatcher and a click event logger, then passes them to the
 * task constructor together with a snapshot of the view state. The input argument is ignored, so
 * the result depends only on the held source.
 */
package app.core;

import android.view.View;

import java.util.Objects;

public final class ActivityViewFactory implements Transformer {

   public final ComponentHolder source;

   public ActivityViewFactory(ComponentHolder source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object input) {
      // The cast throws ClassCastException if source is any other ComponentHolder.
      AdsWebViewComponent component = (AdsWebViewComponent)this.source;
      AdResponseInfo response = component.adData.response;
      // The response and config are required, and a null here throws NullPointerException before
      // any provider is called.
      Objects.requireNonNull(response, "Cannot return null from a non-@Nullable @Provides method");
      AdConfig config = component.adData.config;
      Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
      SignalProducerSet signalProducers = component.signalProducersProvider.provide();
      PauseDispatcher pauseDispatcher = component.pauseDispatcherProvider.provide();
      EnvironmentInfo environmentInfo = component.parent.shared.environmentInfo;
      AdConfig requestConfig = component.adData.config;
      Objects.requireNonNull(requestConfig, "Cannot return null from a non-@Nullable @Provides method");
      String adUnitId = component.adData.adUnitId;
      AdStateStore stateStore = component.parent.stateStoreProvider.provide();
      CommonConfig commonConfig = component.adData.commonConfig();
      RequestContext requestContext = new RequestContext(requestConfig, adUnitId, stateStore, commonConfig);
      AdEventRelay eventRelay = component.eventRelayProvider.provide();
      int sizeHint = BindingSet.SIZE_HINT;
      // The set holds the parent's shared listener bindings plus one extra binding that runs the
      // click listener on DirectExecutor.
      BindingSetBuilder builder = new BindingSetBuilder<>(2);
      builder.addAll(component.parent.shared.listenerBindings);
      AdClickListener clickListener = component.parent.clickListenerProvider.provide();
      ListenableExecutorService directExecutor = DirectExecutor.INSTANCE;
      Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
      builder.add(new Binding<>(clickListener, directExecutor));
      BindingSet bindings = builder.build();
      ClickListenerDispatcher dispatcher = new ClickListenerDispatcher(bindings);
      ClickTaskParams params = new ClickTaskParams(response, config, signalProducers, pauseDispatcher, environmentInfo, requestContext, eventRelay, dispatcher);
      // The primitive fields state, enabled and attached are copied at this call, so later changes
      // to viewState do not reach the task.
      ViewState viewState = component.viewState;
      View view = viewState.view;
      AdWebView webView = viewState.webView;
      AdSize3 adSize = viewState.adSize;
      int state = viewState.state;
      boolean enabled = viewState.enabled;
      boolean attached = viewState.attached;
      ContextSource contextSource = component.root.contextSourceProvider.provide();
      AdResponseInfo loggedResponse = component.adData.response;
      Objects.requireNonNull(loggedResponse, "Cannot return null from a non-@Nullable @Provides method");
      ExecutorSource executorSource = component.root.executorSourceProvider.provide();
      // The logger reads the response from adData again and also requires it to be non-null.
      ClickEventLogger logger = new ClickEventLogger(contextSource, loggedResponse, executorSource);
      return new ActiveViewClickTask(params, view, webView, adSize, state, enabled, attached, logger);
   }
}
