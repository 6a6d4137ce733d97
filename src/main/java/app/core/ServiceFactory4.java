package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.Objects;

public final class ServiceFactory4 implements ObjectFactory {

  public final Provider2<Context> contextProvider;

  public final Provider2<zzcgz> configProvider;

  public ServiceFactory4(
      Provider2<ListenableExecutorService> executorService,
      Provider2<Context> contextProvider,
      Provider2<zzcgz> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The executor always comes from the default instance; the executor provider passed to the
    // constructor is never read.
    ListenableExecutorService executor = DefaultExecutor.INSTANCE;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    // The casts assume the injected providers are those concrete types; any other provider throws
    // ClassCastException here.
    Context context = ((ContextProvider2) contextProvider).getContext();
    zzcgz config = ((ConfigSupplier) configProvider).provide();
    return new ContextClient(executor, context, config);
  }
}
