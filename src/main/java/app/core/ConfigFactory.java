/*
 * Builds a new ConfigService from six injected providers each time get is called, passing their
 * values to the constructor in a fixed order. Three of the providers are cast to concrete types
 * and read through their own accessors (getContext, provide and getAdConfig) rather than through
 * get. The other three are read through get.
 */
package app.core;

import android.content.Context;

public final class ConfigFactory implements Factory {
   public final Provider2<Context> contextProvider;
   public final Provider2<PatternMatcher> settingsProvider;
   public final Provider2<ContextSource> sessionProvider;
   public final Provider2<AdResponseInfo> adProvider;
   public final Provider2<AdConfig> storageProvider;
   public final Provider2<DatabaseUtils> logProvider;

   @Override
   public final Object get() {
      // contextProvider must be a ContextProvider2, or this cast throws ClassCastException; the
      // same holds for the casts on adProvider and storageProvider below.
      Context context = ((ContextProvider2)this.contextProvider).getContext();
      PatternMatcher matcher = this.settingsProvider.get();
      ContextSource source = this.sessionProvider.get();
      AdResponseInfo responseInfo = ((AdResponseSupplier)this.adProvider).provide();
      AdConfig config = ((AdConfigProvider)this.storageProvider).getAdConfig();
      DatabaseUtils databaseUtils = this.logProvider.get();
      return new ConfigService(context, matcher, source, responseInfo, config, databaseUtils);
   }

   public ConfigFactory(Provider2<Context> contextProvider, Provider2<PatternMatcher> settingsProvider, Provider2<ContextSource> sessionProvider, Provider2<AdResponseInfo> adProvider, Provider2<AdConfig> storageProvider, Provider2<DatabaseUtils> logProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
      this.sessionProvider = sessionProvider;
      this.adProvider = adProvider;
      this.storageProvider = storageProvider;
      this.logProvider = logProvider;
   }
}
