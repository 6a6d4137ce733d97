// Stand-in for the ads SDK's ad request builder state.
package app.core;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The targeting and extras an ad request builder collects. */
public class ExtrasHolder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
    public final Bundle bundle = new Bundle();
    public final Bundle extras = new Bundle();
    public final Bundle publisherExtras = new Bundle();
    public final Map<Class<? extends Object>, Object> customTargeting = new HashMap<>();
    public final Set<String> neighboringContentUrls = new HashSet<>();
    public final Set<String> categoryExclusions = new HashSet<>();
    public final List<String> keywords = new ArrayList<>();
    public Date birthday;
    public int gender = -1;
    public Location location;
    public int contentRating = -1;
    public boolean tagForChildDirected;
    public int tagForUnderAge = -1;
}
