/*
 * Loads and runs ad requests through the adapter held by an ErrorCallback2. loadAd sets the load
 * option on the adapter as a RewardedAdService and then issues its request, turning a
 * RemoteException into InitException. runAdRequest builds a show command, creates a session from
 * the request factory, wires the session's listener and delegate back into the command and the ad
 * listener, and then returns the session result.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

@SuppressWarnings("FutureReturnValueIgnored")
public final class RequestAdapter implements AdapterLoader {
  public final Context context;
  public final BaseComponent requestFactory;

  public RequestAdapter(Context context, BaseComponent requestFactory) {
    this.context = context;
    this.requestFactory = requestFactory;
  }

  @Override
  public final void loadAd(AdResponseInfo referenceProvider,
                           AdConfig requestComponent, ErrorCallback2 dependencyWrapper)
      throws InitException {
    // Both casts assume the callback's adapter is a RewardedAdService and its listener an
    // RtbLoadCallback; any other type throws ClassCastException before the request is sent.
    try {
      ((RewardedAdService) dependencyWrapper.adapter)
          .setLoadOption(requestComponent.loadOption);
      ((RewardedAdService) dependencyWrapper.adapter)
          .requestAd(
              requestComponent.adPayload,
              requestComponent.serverParameters.toString(),
              referenceProvider.request.params.requestInfo,

              new ContextWrapperEvent<>(this.context),
              new AdapterCallback2(dependencyWrapper),
              (RtbLoadCallback) dependencyWrapper.adListener);
    } catch (RemoteException e) {
      throw new InitException(e);
    }
  }

  @Override
  public final Object runAdRequest(AdResponseInfo requestComponent,
                                   AdConfig requestBuilderWrapper,
                                   ErrorCallback2 referenceProvider) {
    AdapterShowCommand adRequestSessionBuilder =
        new AdapterShowCommand(
            requestBuilderWrapper, (RewardedAdService) referenceProvider.adapter, false);
    AdRequestSessionComponent adRequestSession =
        requestFactory.createSession(new AdRequestContext(requestComponent, requestBuilderWrapper,
                        referenceProvider.name),
                new SignalsProvider2(adRequestSessionBuilder, null));
    // The listener is attached only now because the command had to be built before the session
    // that supplies it.
    adRequestSessionBuilder.listener = adRequestSession.eventListener();
    ((AdListenerProxy2) referenceProvider.adListener).setDelegate(adRequestSession.delegate());
    return adRequestSession.result();
  }
}
