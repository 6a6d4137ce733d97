/*
 * Builds a fixed pair of playback renderers from the context held by the adapter.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

public final class RendererFactory {
  public final ExoPlayerAdapter appComponents;

  /**
   * Returns video at index 0 and audio at index 1; both use CodecSelector.DEFAULT and
   * NoopFactory.INSTANCE. The video renderer gets audioEventListener and a ProcessorChain with no
   * DecoderBuffers; the audio renderer gets keyStoreProvider.
   */
  public final Renderer2[] createRenderers(Handler handler,
      SyncStore keyStoreProvider, AudioEventListener audioEventListener,
      CallbackTag wrapper, EventCallback eventCallback) {
    ConstantHolder providerHolder = NoopFactory.INSTANCE;
    Context context = appComponents.context;
    DecoderBuffer[] soundProcessors = new DecoderBuffer[0];
    ProcessorChain audioProcessorChain = new ProcessorChain(soundProcessors);
    CodecSelector codecSelector = CodecSelector.DEFAULT;
    VideoRenderer videoRenderer = new VideoRenderer(context, codecSelector, providerHolder, handler,
        audioEventListener, audioProcessorChain);
    AudioRenderer audioRenderer = new AudioRenderer(appComponents.context,
        codecSelector, providerHolder, handler,
        keyStoreProvider);
    return new Renderer2[]{videoRenderer, audioRenderer};
  }

  public RendererFactory(ExoPlayerAdapter appComponents) {
    this.appComponents = appComponents;
  }
}
