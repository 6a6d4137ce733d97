/*
 * Holds the settings of one mediation ad request in final fields and serves them through the
 * MediationAdRequestInfo getters. The constructor also splits a string list in two: entries
 * starting with "custom:" become boolean custom-targeting flags, and all other entries are kept as
 * neighboring URLs.
 */
package app.core;

import android.location.Location;

import com.google.android.gms.internal.ads.zzblv;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestConfig2 implements MediationAdRequestInfo {
    public final Date date;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testMode;
    public final int mediaTransition;
    public final zzblv zzblvParams;
    public final boolean manualImpressions;

    /**
     * Entries without the "custom:" prefix, kept in input order; empty when the constructor got a
     * null list.
     */
    public final List<String> neighboringUrls;
    /**
     * Key-to-flag pairs parsed from "custom:<key>:<true|false>" entries; empty when no entry
     * matched.
     */
    public final Map<String, Boolean> customTargeting;

    /**
     * The list is copied entry by entry into the two new collections, while the keywords set is
     * stored as given, so later changes to that set show through getKeywords.
     */
    public AdRequestConfig2(Date date, int gender, Set keywords, Location location,
                            boolean testMode, int mediaTransition, zzblv zzblvParams, List urlList, boolean manualImpressions, String extra) {
        this.date = date;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.testMode = testMode;
        this.mediaTransition = mediaTransition;
        this.zzblvParams = zzblvParams;
        this.manualImpressions = manualImpressions;
        this.neighboringUrls = new ArrayList<>();
        this.customTargeting = new HashMap<>();
        if (urlList != null) {
            for (String entry : (List<String>) urlList) {
                // The prefix check is case-sensitive, so "Custom:a:true" is treated as a URL.
                if (!entry.startsWith("custom:")) {
                    this.neighboringUrls.add(entry);
                    continue;
                }
                // A limit of 3 keeps colons in the value part, so "custom:a:b:c" gives key "a" and
                // value "b:c". That value is neither "true" nor "false", so the entry is dropped,
                // and so is "custom:a", which splits into only two parts.
                String[] parts = entry.split(":", 3);
                if (parts.length == 3) {
                    if ("true".equals(parts[2])) {
                        // HashMap.put replaces earlier values, so with "custom:a:false" followed
                        // by "custom:a:true" the key "a" maps to TRUE.
                        this.customTargeting.put(parts[1], Boolean.TRUE);
                    } else if ("false".equals(parts[2])) {
                        this.customTargeting.put(parts[1], Boolean.FALSE);
                    }
                }
            }
        }
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Deprecated
    @Override
    public final boolean isManualImpressionsEnabled() {
        return this.manualImpressions;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }

    @Override
    public final boolean isTestMode() {
        return this.testMode;
    }

    @Deprecated
    @Override
    public final int getGender() {
        return this.gender;
    }

    @Override
    public final int getMediaTransition() {
        return this.mediaTransition;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return this.date;
    }
}
