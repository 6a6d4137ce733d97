/*
 * Answers binder calls on the client API interface. dispatchTransaction switches on the
 * transaction code and reads that call's arguments from the incoming parcel in a fixed order. It
 * then obtains or builds the requested object, writes a no-exception header and writes the object
 * as a binder into the reply. Codes 1, 2, 8, 10 and 12 delegate to ClientApi methods by casting
 * this, so on those codes a subclass that is not a ClientApi fails with ClassCastException. Most
 * other codes build a ClientComponent from the unwrapped context, adapter creator and an int, and
 * take one object from it.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Binder stub for the client API: reads each call's arguments from the parcel, runs the call
 * and writes its result back.
 */
public abstract class ClientApiStub extends BinderStub implements ClientApiInterface {

  public ClientApiStub() {
    super("com.google.android.gms.ads.internal.client.IClientApi");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
    // Set only by code 16, where it holds the event listener read from the parcel.
    Timer2 wrapper = null;
    // Shared result slot for codes 1, 2 and 10. Each of them writes back, as a binder, a view that
    // ClientApi built.
    AdManager view;
    switch (i) {
      // Reads the context wrapper, ad size, string, adapter creator and int in this order. The
      // reads must match the order in which the caller wrote them, or the later values come out
      // wrong.
      case 1: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        zzbdl adSizeParcel = ParcelUtils.createParcelable(parcel, zzbdl.CREATOR);
        String readString = parcel.readString();
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        view = ((ClientApi) this).d0(contextWrapper, adSizeParcel,
                readString, adapterCreator, readInt);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, view);
        return true;
      }
      // Reads the same arguments as code 1 but hands them to D1 instead of d0.
      case 2: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        zzbdl adSizeParcel = ParcelUtils.createParcelable(parcel, zzbdl.CREATOR);
        String readString = parcel.readString();
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        view = ((ClientApi) this).D1(contextWrapper, adSizeParcel,
                readString, adapterCreator, readInt);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, view);
        return true;
      }
      // Builds an AdLoaderBuilder from a new ClientComponent, the unwrapped context and the string
      // read second.
      case 3: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        String readString = parcel.readString();
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        Context context = (Context) ContextWrapperEvent.unwrap(contextWrapper);
        ClientComponent component = ClientComponent.create(context, adapterCreator, readInt);
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(component, context, readString);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, adLoaderBuilder);
        return true;
      }
      // Consumes the wrapper argument but always replies with a null binder.
      case 4:
        IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, null);
        return true;
      // Both wrappers must unwrap to FrameLayout instances, or the casts throw ClassCastException.
      // The numeric constant is passed unchanged as the delegate's third argument.
      case 5: {
        IObjectWrapper firstWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        IObjectWrapper secondWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        FrameLayout frameLayout = (FrameLayout) ContextWrapperEvent.unwrap(firstWrapper);
        FrameLayout frameLayout2 = (FrameLayout) ContextWrapperEvent.unwrap(secondWrapper);
        NativeAdViewDelegate nativeAdViewImpl = new NativeAdViewDelegate(frameLayout, frameLayout2, 213806000);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, nativeAdViewImpl);
        return true;
      }
      // Sets the unwrapped context on a context component builder and returns the built
      // component's AdLoaderContext. A null builder or a null context ends in a
      // NullPointerException from throw null, before any reply is written.
      case 6: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        Context context = (Context) ContextWrapperEvent.unwrap(contextWrapper);
        ContextComponentBuilder builder = ClientComponent.create(context,
                adapterCreator, readInt).contextComponentBuilder();
        if (builder == null) {
          throw null;
        }
        if (context == null) {
          throw null;
        }
        builder.context = context;
        AdLoaderContext adLoaderContext = builder.build().adLoaderContextProvider.get();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, adLoaderContext);
        return true;
      }
      // Like code 4, reads one wrapper and replies with a null binder.
      case 7:
        IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, null);
        return true;
      // Takes only a context wrapper and gets the settings manager from ClientApi.Com1.
      case 8: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        MobileAdsSettingsManager mobileAdsSettingsManager = ((ClientApi) this).Com1(contextWrapper);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, mobileAdsSettingsManager);
        return true;
      }
      // Creates the component without an adapter creator, so only the wrapper and the int are
      // read.
      case 9: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        ServiceSettings settings = ClientComponent.createWithoutAdapter(
                (Context) ContextWrapperEvent.unwrap(contextWrapper), readInt).settings();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, settings);
        return true;
      }
      // Like codes 1 and 2 but without an adapter creator; the view comes from ClientApi.A1.
      case 10: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        zzbdl adSizeParcel = ParcelUtils.createParcelable(parcel, zzbdl.CREATOR);
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        view = ((ClientApi) this).A1(contextWrapper,
                adSizeParcel, readString, readInt);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, view);
        return true;
      }
      // Unwraps a view and two HashMaps, casting each one, and wraps them in an
      // UnconfirmedClickViewDelegate.
      case 11: {
        IObjectWrapper viewWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        IObjectWrapper firstMapWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        IObjectWrapper secondMapWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        View view2 = (View) ContextWrapperEvent.unwrap(viewWrapper);
        HashMap hashMap = (HashMap) ContextWrapperEvent.unwrap(firstMapWrapper);
        HashMap hashMap2 = (HashMap) ContextWrapperEvent.unwrap(secondMapWrapper);
        UnconfirmedClickViewDelegate unconfirmedClickViewDelegateImpl = new UnconfirmedClickViewDelegate(view2, hashMap, hashMap2);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, unconfirmedClickViewDelegateImpl);
        return true;
      }
      // Reads the same arguments as code 3 but gets a WebViewPool from ClientApi.A2.
      case 12: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        String readString = parcel.readString();
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        WebViewPool webViewPool = ((ClientApi) this).A2(contextWrapper, readString,
                adapterCreator, readInt);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, webViewPool);
        return true;
      }
      // Builds the ad manager dependency graph by hand. The context and the ad unit id become
      // InstanceProviders, and one session provider object is shared by both loader factories and
      // both client factories. Both the legacy graph and the current graph are assembled, but
      // get() is called only on the provider that is chosen.
      case 13: {
        IObjectWrapper contextWrapper =
            IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        zzbdl adSizeParcel = ParcelUtils.createParcelable(parcel, zzbdl.CREATOR);
        String str = parcel.readString();
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(
            parcel.readStrongBinder());
        int readInt = parcel.readInt();
        Context context = (Context) ContextWrapperEvent.unwrap(contextWrapper);
        AdManagerComponentBuilder builder =
            ClientComponent.create(
                context, adapterCreator, readInt).adManagerComponentBuilder();
        // requireNonNull throws NullPointerException for a missing builder, ad unit id or context
        // before anything is wired.
        Objects.requireNonNull(builder);
        Objects.requireNonNull(str);
        builder.adUnitId = str;
        Objects.requireNonNull(context);
        builder.context = context;
        CommonUtils.requireSet(context, Context.class);
        CommonUtils.requireSet(builder.adUnitId, String.class);
        AppComponent appComponent = builder.component;
        Context builderContext = builder.context;
        String adUnitId = builder.adUnitId;
        Objects.requireNonNull(builderContext, "instance cannot be null");
        InstanceProvider of = new InstanceProvider<>(builderContext);
        Objects.requireNonNull(adUnitId, "instance cannot be null");
        InstanceProvider of2 = new InstanceProvider<>(adUnitId);
        DependencyProvider<AdRequestCache> requestCacheProvider = appComponent.requestCacheProvider;
        DependencyProvider<AdRequestMonitor> requestMonitorProvider = appComponent.requestMonitorProvider;
        LegacyRequestFactory legacyRequestFactory = new LegacyRequestFactory(of, requestCacheProvider, requestMonitorProvider);
        SessionFactory3 sessionFactory3 = new SessionFactory3(requestCacheProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        DependencyProvider sessionProvider;
        // Each factory is wrapped in a DoubleCheckProvider unless it already is one, so no
        // provider is wrapped twice.
        if ((Object) sessionFactory3 instanceof DoubleCheckProvider) {
          sessionProvider = sessionFactory3;
        } else {
          sessionProvider = new DoubleCheckProvider<>(sessionFactory3);
        }
        DependencyProvider<Executor> executorProvider = appComponent.executorProvider;
        DependencyProvider<ClientComponent> clientComponentProvider = appComponent.clientComponentProvider;
        LoaderOption loaderOption = LoaderOptions.DEFAULT;
        LegacyAdLoaderFactory legacyAdLoaderFactory =
            new LegacyAdLoaderFactory(of, executorProvider, clientComponentProvider, legacyRequestFactory,
                sessionProvider, loaderOption);
        DependencyProvider legacyLoaderProvider = (Object) legacyAdLoaderFactory instanceof DoubleCheckProvider
            ? legacyAdLoaderFactory
            : new DoubleCheckProvider<>(legacyAdLoaderFactory);
        DependencyProvider<ClientComponent> clientComponentProvider1 = appComponent.clientComponentProvider;
        DependencyProvider<zzcgz> infoParcelProvider = appComponent.infoParcelProvider;
        DependencyProvider legacyClientFactory =
            new LegacyClientFactory(clientComponentProvider1, of, of2,
                legacyLoaderProvider, sessionProvider,
                infoParcelProvider);
        DependencyProvider legacyProvider = !(legacyClientFactory instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(legacyClientFactory)
            : legacyClientFactory;
        DependencyProvider<AdRequestCache> requestCacheProvider1 = appComponent.requestCacheProvider;
        DependencyProvider<AdRequestMonitor> requestMonitorProvider1 = appComponent.requestMonitorProvider;
        RequestFactory requestFactory = new RequestFactory(of, requestCacheProvider1, requestMonitorProvider1);
        DependencyProvider<Executor> executorProvider1 = appComponent.executorProvider;
        DependencyProvider<ClientComponent> clientComponentProvider2 = appComponent.clientComponentProvider;
        AdLoaderFactory adLoaderFactory = new AdLoaderFactory(of, executorProvider1, clientComponentProvider2,
            requestFactory, sessionProvider, loaderOption);
        DependencyProvider loaderProvider = (Object) adLoaderFactory instanceof DoubleCheckProvider
            ? adLoaderFactory
            : new DoubleCheckProvider<>(adLoaderFactory);
        DependencyProvider<ClientComponent> clientComponentProvider3 = appComponent.clientComponentProvider;
        DependencyProvider clientFactory =
            new ClientFactory(clientComponentProvider3,
                of, of2, loaderProvider, sessionProvider);
        DependencyProvider clientProvider = !(clientFactory instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(clientFactory)
            : clientFactory;
        // The int read from the parcel picks the implementation. At or above the
        // NEW_AD_MANAGER_MIN_VERSION setting it returns AdManagerImpl, and below it
        // LegacyAdManagerImpl. With a setting of 5, an int of 5 takes the current path and 4 takes
        // the legacy path.
        ConfigKey<Integer> minVersionKey = ConfigKeys.NEW_AD_MANAGER_MIN_VERSION;
        AdManagerBase adManagerBase = readInt >= ((Integer) AppSettings2.instance.values.get(minVersionKey)).intValue()
            ? (AdManagerImpl) clientProvider.get()
            : (LegacyAdManagerImpl) legacyProvider.get();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2,
            adManagerBase);
        return true;
      }
      // Reads a wrapper, an adapter creator and an int, and returns the component's
      // AdLoadController.
      case 14: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        AdLoadController adLoadController = ClientComponent.create((Context) ContextWrapperEvent.unwrap(contextWrapper),
                adapterCreator, readInt).adLoadController();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, adLoadController);
        return true;
      }
      // Reads the same arguments as code 14 and returns the component's ClientService.
      case 15: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        ClientService clientService = ClientComponent.create((Context) ContextWrapperEvent.unwrap(contextWrapper),
                adapterCreator, readInt).clientService();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, clientService);
        return true;
      }
      case 16: {
        IObjectWrapper contextWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        AdapterCreator adapterCreator = AdapterCreatorStub.fromBinder(parcel.readStrongBinder());
        int readInt = parcel.readInt();
        // This optional listener binder is read after the int. queryLocalInterface returns the
        // listener itself when it is a local Timer2, and any other non-null binder is wrapped in
        // an H5AdsEventListenerProxy.
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder != null) {
          IInterface localInterface =
              readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
          if (localInterface instanceof Timer2) {
            wrapper = (Timer2) localInterface;
          } else {
            wrapper = new H5AdsEventListenerProxy(readStrongBinder);
          }
        }
        Context context = (Context) ContextWrapperEvent.unwrap(contextWrapper);
        H5ComponentBuilder builder = ClientComponent.create(context,
            adapterCreator, readInt).h5ComponentBuilder();
        // A null builder, a null context or an absent listener binder ends in a
        // NullPointerException from throw null, so no reply is written in those cases.
        if (builder == null) {
          throw null;
        } else if (context == null) {
          throw null;
        } else {
          builder.context = context;
          if (wrapper == null) {
            throw null;
          } else {
            builder.eventListener = wrapper;
            // Both builder fields are checked with requireSet before the H5Component is built from
            // them.
            CommonUtils.requireSet(builder.context, Context.class);
            CommonUtils.requireSet(builder.eventListener, Timer2.class);
            final AppComponent appComponent = builder.component;
            final Context builderContext = builder.context;
            final Timer2 h5Listener = builder.eventListener;
            H5AdsController h5AdsController = new H5Component(appComponent, builderContext, h5Listener).h5AdsControllerProvider.get();
            parcel2.writeNoException();
            ParcelUtils.writeBinder(parcel2, h5AdsController);
            return true;
          }
        }
      }
      // Codes other than 1 to 16 return false, which reports the transaction as unhandled.
      default:
        return false;
    }
  }
}
