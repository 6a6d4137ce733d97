/*
 * An immutable snapshot of ad request options, copied field by field from an ExtrasHolder when the
 * object is built.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestSettings {
    public final Date birthday;
    public final int contentRating;
    public final Set<String> categoryExclusions;
    public final Bundle extras;
    public final int gender;
    public final Location location;
    public final Map<Class<? extends Object>, Object> customTargeting;
    public final Bundle publisherExtras;
    public final Set<String> testDeviceIds;
    public final int tagForUnderAge;
    public final List<String> keywords;
    public final boolean tagForChildDirected;
    public final Set<String> neighboringContentUrls;

    public AdRequestSettings(ExtrasHolder holder) {
        this.birthday = holder.birthday;
        this.keywords = holder.keywords;
        this.gender = holder.gender;
        // Collections.unmodifiableSet wraps the holder's set rather than copying it, so later
        // changes made through the holder still show here. A null set makes it throw a
        // NullPointerException. The same holds for the other wrapped collections.
        this.testDeviceIds = Collections.unmodifiableSet(holder.testDeviceIds);
        this.location = holder.location;
        // The Bundles, the keywords list and the Location are kept by reference and are not
        // wrapped, so callers can still change them.
        this.extras = holder.extras;
        this.customTargeting = Collections.unmodifiableMap(holder.customTargeting);
        this.contentRating = holder.contentRating;
        this.neighboringContentUrls = Collections.unmodifiableSet(holder.neighboringContentUrls);
        this.publisherExtras = holder.publisherExtras;
        this.categoryExclusions = Collections.unmodifiableSet(holder.categoryExclusions);
        this.tagForChildDirected = holder.tagForChildDirected;
        this.tagForUnderAge = holder.tagForUnderAge;
    }
}
