/*
 * Forwards video end, start and play events to the VideoLifecycleCallbacks obtained from a
 * NativeAdData2's ad mapper, looking them up again for every event. A null mapper, null callbacks,
 * or a RemoteException during the lookup drops the event. A RemoteException from the forwarded
 * call is logged as a warning and not rethrown.
 */
package app.core;

import android.os.RemoteException;

public final class VideoCallbackAdapter extends VideoPlayback.LifecycleCallbacks
{
  public final NativeAdData2 videoController;

  /**
   * Returns null both when there is no mapper and when getStateCallbacks throws RemoteException,
   * so callers cannot tell the two cases apart.
   */
  public static VideoLifecycleCallbacks getRemoteVideoController(final NativeAdData2 wrappedCallback)
  {
    final AdDisplay mapper = wrappedCallback.getAdMapper();
    if(mapper == null) return null;
    try
    {
      return mapper.getStateCallbacks();
    }
    catch (RemoteException e) { }
    return null;
  }

  @Override
  public final void onVideoEnd()
  {
    final VideoLifecycleCallbacks controller = getRemoteVideoController(this.videoController);
    if(controller == null) return;
    try
    {
      controller.onVideoEnd();
    }
    catch (RemoteException e)
    {
      LogUtil.logWarningWithThrowable("Unable to call onVideoEnd()", e);
    }
  }

  @Override
  public final void onVideoStart()
  {
    final VideoLifecycleCallbacks controller = getRemoteVideoController(this.videoController);
    if(controller == null) return;
    try { controller.onVideoStart(); }
    catch (RemoteException e) { LogUtil.logWarningWithThrowable("Unable to call onVideoEnd()", e); }
  }

  @Override
  public final void onVideoPlay()
  {
    final VideoLifecycleCallbacks controller = getRemoteVideoController(this.videoController);
    if(controller == null) return;
    try { controller.onVideoPlay(); }
    catch (RemoteException e) { LogUtil.logWarningWithThrowable("Unable to call onVideoEnd()", e); }
  }

  public VideoCallbackAdapter(final NativeAdData2 videoController)
  {
    this.videoController = videoController;
  }
}
