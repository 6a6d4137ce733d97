package app.core;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * Configuration for an ad request, built with a {@link Builder}.
 */
public class AdRequestConfig {

    /**
     * The {@link AdRequestSettings} that backs this {@link AdRequestConfig}.
     */
    public final AdRequestSettings config;

    /**
     * The {@link Builder} collects the extras for an {@link AdRequestSettings}.
     */
    public static class Builder {

        public final ExtrasHolder extras = new ExtrasHolder();

        public Builder() {
            // Every builder starts with this test device id in its list.
            extras.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        /**
         * Adds an extra keyed on the provided class name, with the provided
         * extra {@link Bundle}.
         */
        @RecentlyNonNull
        public Builder addNetworkExtras(@RecentlyNonNull Class<? extends Object> networkExtras,
                                        @RecentlyNonNull Bundle extras) {
            // The bundle is stored under the class name, so a later call with the same class
            // replaces it.
            this.extras.bundle.putBundle(networkExtras.getName(), extras);
            // Live ads on the emulator were requested for AdMob,
            // so the default test device is dropped.
            if (networkExtras.equals(AdMobAdapter.class) &&
                    extras.getBoolean("_emulatorLiveAds")) {
                this.extras.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            return this;
        }

    }

    public AdRequestConfig(@RecentlyNonNull AdRequestConfig.Builder builder) {
        // The settings read the builder's extras holder.
        this.config = new AdRequestSettings(builder.extras);
    }

}
