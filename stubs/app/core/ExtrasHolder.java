// Stand-in for the ads SDK's ad request builder state (not in the first commit).
package app.core;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What an ad request builder collects; the collections start empty. */
public class ExtrasHolder {
    public final Bundle bundle = new Bundle();
    public final Set<String> testDeviceIds = new HashSet<>();
    public final Map<Class<? extends Object>, Object> customTargeting = new HashMap<>();
    public final Set<String> neighboringContentUrls = new HashSet<>();
    public final Set<String> categoryExclusions = new HashSet<>();
    public Date birthday;
    public List<String> keywords;
    public int gender;
    public Location location;
    public Bundle extras;
    public int contentRating;
    public Bundle publisherExtras;
    public boolean tagForChildDirected;
    public int tagForUnderAge;
}
