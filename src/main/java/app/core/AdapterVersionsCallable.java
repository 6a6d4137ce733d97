/*
 * Reads a semicolon-separated list of class names from the ADAPTER_CLASS_NAMES flag and asks the
 * adapter source's loader to create each one. For each class it records the SDK version and the
 * adapter version strings in its own Bundle. It returns all of these bundles, keyed by class name,
 * wrapped in an AdapterVersionsInfo.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbya;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdapterVersionsCallable implements Callable {
   public final AdapterSource adapterSource;

   public AdapterVersionsCallable(final AdapterSource adapterSource) {
      this.adapterSource = adapterSource;
   }

   @Override
   public Object call() {
      // String.split drops trailing empty entries, so a flag value of "a;b;" gives two names.
      final List<String> adapterList = Arrays.asList(AppSettings2.instance.flagStore.get(Flags.ADAPTER_CLASS_NAMES).split(";"));
      Bundle adapterData = new Bundle();
      for (final String adapterClass : adapterList) {
         final FlagWrapper adapterWrapper;
         final Bundle adapterInfo;
         try {
            // An InitException anywhere in this block skips the class, so no bundle is added for
            // it.
            adapterWrapper = adapterSource.loader.createAdapter(adapterClass, new JSONObject());
            adapterWrapper.isEnabled();
            adapterInfo = new Bundle();
         } catch (InitException ignored) {
            continue;
         }
         // a failing version query only leaves that entry out of the adapter's bundle
         try {
            zzbya sdkVersion;
            try {
               sdkVersion = adapterWrapper.delegate.getSdkVersionInfo();
            } catch (Throwable e) {
               throw new InitException(e);
            }
            if (sdkVersion != null) {
               adapterInfo.putString("sdk_version", sdkVersion.toString());
            }
         } catch (InitException ignored) {
         }
         try {
            zzbya adapterVersion;
            try {
               adapterVersion = adapterWrapper.delegate.getVersionInfo2();
            } catch (Throwable e) {
               throw new InitException(e);
            }
            if (adapterVersion != null) {
               adapterInfo.putString("adapter_version", adapterVersion.toString());
            }
         } catch (InitException ignored) {
         }
         // A class gets a bundle even if both version queries failed, and a repeated class name
         // replaces the earlier entry.
         adapterData.putBundle(adapterClass, adapterInfo);
      }
      return new AdapterVersionsInfo(adapterData);
   }
}
