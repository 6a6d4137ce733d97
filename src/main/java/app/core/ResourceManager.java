/*
 * Loads drawables by resource id and tints them for the current theme. loadDrawableInternal tries
 * three sources in order: XML inflation through registered tag delegates, a composite built in
 * code, then the platform loader. Its result goes through tintDrawable, which uses a tint list, a
 * per-layer tint or a color filter. Built and inflated drawables are cached per Context as weak
 * references to their ConstantState, keyed by asset cookie and data, and tint lists are cached per
 * Context too. Color filters come from a small class-wide LRU. The shared instance comes from
 * getInstance, and most instance methods synchronize on it.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import com.drulapp.padashri.kannada.crossword.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ResourceManager {
    /**
     * Class-wide LRU holding at most 6 color filters, reached only under the class lock in
     * getPorterDuffColorFilter.
     */
    public static final ColorFilterLruCache COLOR_FILTER_CACHE = new ColorFilterLruCache(6);
    public static ResourceManager INSTANCE = null;
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Weak keys let a Context be collected together with its cache, and the values hold weak
     * ConstantState references, so cached entries do not keep drawables alive.
     */
    public final WeakHashMap<Context, LongKeyMap<WeakReference<Drawable.ConstantState>>> drawableCaches = new WeakHashMap<>(0);
    /**
     * Maps a root XML tag name to the inflater for it; it stays null until addDelegate is first
     * called, and inflateFromXml returns null at once while it is null or empty.
     */
    public ArrayBackedMap<String, DrawableInflater> inflateDelegates;
    /**
     * Remembers each resource's root tag name, or the marker "appcompat_skip_skip" for resources
     * that produced nothing, so later loads can skip parsing.
     */
    public IntKeyMap<String> resourceNames;
    /**
     * When null, the tint delegate turns off tint-list lookup, per-layer tinting, composite
     * building and applyTint.
     */
    public TintDelegate tintDelegate;
    public WeakHashMap<Context, IntKeyMap<ColorStateList>> tintLists;
    /**
     * Scratch TypedValue reused by createDrawable and inflateFromXml; reusing it relies on those
     * calls being serialized by the synchronized loadDrawableInternal.
     */
    public TypedValue tmpValue;
    /**
     * Set before the probe load so the nested loadDrawable call skips the check, and reset on
     * failure so the next call probes again.
     */
    public boolean vectorChecked;

    public ResourceManager() {
    }

    /**
     * Returns a cached filter or creates and caches one. The key is mode.hashCode() + (color + 31)
     * * 31, computed in int arithmetic that wraps on overflow; for color 1 the color part is 32 *
     * 31 = 992.
     */
    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter filter;
        synchronized (ResourceManager.class) {
            ColorFilterLruCache colorFilterLruCache = COLOR_FILTER_CACHE;
            int filterKey = mode.hashCode() + ((color + 31) * 31);
            PorterDuffColorFilter filter2 = (PorterDuffColorFilter) colorFilterLruCache.get(Integer.valueOf(filterKey));
            if (filter2 == null) {
                filter2 = new PorterDuffColorFilter(color, mode);
                colorFilterLruCache.put(Integer.valueOf(filterKey), filter2);
            }
            filter = filter2;
        }
        return filter;
    }

    /**
     * Creates the delegate map lazily on first registration.
     */
    public final void addDelegate(String str, DrawableInflater drawableInflater) {
        if (this.inflateDelegates == null) {
            this.inflateDelegates = new ArrayBackedMap<>();
        }
        this.inflateDelegates.put(str, drawableInflater);
    }

    /**
     * On a hit, returns a new Drawable from the cached ConstantState using this context's
     * resources, so callers never share one Drawable instance. Returns null when the context has
     * no cache, the key is absent or the state was collected.
     */
    public final synchronized Drawable getCachedDrawable(Context context, long key) {
        LongKeyMap<WeakReference<Drawable.ConstantState>> cache = this.drawableCaches.get(context);
        if (cache == null) {
            return null;
        }
        WeakReference<Drawable.ConstantState> wr = cache.get(key, null);
        if (wr != null) {
            Drawable.ConstantState checkDrawable = wr.get();
            if (checkDrawable != null) {
                return checkDrawable.newDrawable(context.getResources());
            }
            // The cached state was collected; mark its slot as deleted
            int index = ObjectUtil.binarySearch(cache.keys, cache.size, key);
            if (index >= 0) {
                Object[] values = cache.values;
                if (values[index] != LongKeyMap.DELETED) {
                    values[index] = LongKeyMap.DELETED;
                    cache.garbage = true;
                }
            }
        }
        return null;
    }

    /**
     * Drawables without a ConstantState cannot be rebuilt later, so they are not cached and false
     * is returned; otherwise the per-context map is created on first use.
     */
    public final synchronized boolean cacheDrawable(Context context, long key, Drawable value) {
        Drawable.ConstantState cs = value.getConstantState();
        if (cs == null) {
            return false;
        }
        LongKeyMap<WeakReference<Drawable.ConstantState>> cacheForContext = this.drawableCaches.get(context);
        if (cacheForContext == null) {
            cacheForContext = new LongKeyMap<>();
            this.drawableCaches.put(context, cacheForContext);
        }
        cacheForContext.put(key, new WeakReference<>(cs));
        return true;
    }

    /**
     * Checks this context's cache first, then asks the tint delegate. Only non-null results are
     * stored, so a resource with no tint list consults the delegate on every call.
     */
    public synchronized ColorStateList getTintList(Context context, int resId) {
        ColorStateList tintList = null;
        WeakHashMap<Context, IntKeyMap<ColorStateList>> weakHashMap = this.tintLists;
        if (weakHashMap != null) {
            IntKeyMap<ColorStateList> themeTintCache = weakHashMap.get(context);
            tintList = themeTintCache != null ? themeTintCache.get(resId, null) : tintList;
        }
        if (tintList == null) {
            if (this.tintDelegate != null) {
                ColorStateList tintList2 = ((TintHelper.TintDelegateImpl) this.tintDelegate).getTintList(context, resId);
                tintList = tintList2;
            }
            if (tintList != null) {
                WeakHashMap<Context, IntKeyMap<ColorStateList>> weakHashMap2 = this.tintLists;
                if (weakHashMap2 == null) {
                    this.tintLists = new WeakHashMap<>();
                }
                IntKeyMap<ColorStateList> themeTintCache2 = this.tintLists.get(context);
                if (themeTintCache2 == null) {
                    themeTintCache2 = new IntKeyMap<>(10);
                    this.tintLists.put(context, themeTintCache2);
                }
                themeTintCache2.put(resId, tintList);
            }
        }
        return tintList;
    }

    /**
     * Tints in one of three ways. A drawable with a tint list is wrapped and given that list. The
     * seek bar track and rating bar layer drawables get each layer tinted separately. Anything
     * else goes to applyTint. When applyTint declines and failIfUnknown is set, null is returned
     * instead of the untinted drawable.
     */
    public final Drawable tintDrawable(Context context, int resId, boolean failIfUnknown, Drawable drawable) {
        ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            // Mutating first keeps the tint from leaking into other drawables that share the same
            // constant state, when DrawableUtils allows it.
            if (DrawableUtils.canSafelyMutate(drawable)) {
                drawable = drawable.mutate();
            }
            Drawable drawable2 = PopupWindowUtils.wrap(drawable);
            PopupWindowUtils.setTintList(drawable2, tintList);
            TintDelegate tintDelegate = this.tintDelegate;
            PorterDuff.Mode tintMode = null;
            if (tintDelegate != null) {
                TintHelper.TintDelegateImpl impl = (TintHelper.TintDelegateImpl) tintDelegate;
                // The switch thumb alone gets MULTIPLY over its tint list; every other resource
                // keeps the wrapper's default tint mode.
                if (resId == R.drawable.abc_switch_thumb_material) {
                    tintMode = PorterDuff.Mode.MULTIPLY;
                }
            }
            if (tintMode != null) {
                PopupWindowUtils.setTintMode(drawable2, tintMode);
            }
            return drawable2;
        }
        TintDelegate tintDelegate2 = this.tintDelegate;
        if (tintDelegate2 != null) {
            TintHelper.TintDelegateImpl impl2 = (TintHelper.TintDelegateImpl) tintDelegate2;
            boolean handled = true;
            if (resId == R.drawable.abc_seekbar_track_material) {
                // These ids are assumed to be LayerDrawables, and each layer is found by its
                // platform id; the background and secondary progress layers use the normal control
                // color, and the progress layer uses the activated color.
                LayerDrawable ld = (LayerDrawable) drawable;
                Drawable setIfNotNull = ld.findDrawableByLayerId(android.R.id.background);
                int colorControlNormal = ThemeUtils.resolveColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode = TintHelper.DEFAULT_TINT_MODE;
                impl2.setTint(setIfNotNull, colorControlNormal, mode);
                impl2.setTint(ld.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.resolveColor(context, R.attr.colorControlNormal), mode);
                impl2.setTint(ld.findDrawableByLayerId(android.R.id.progress), ThemeUtils.resolveColor(context, R.attr.colorControlActivated), mode);
            } else if (resId == R.drawable.abc_ratingbar_material || resId == R.drawable.abc_ratingbar_indicator_material || resId == R.drawable.abc_ratingbar_small_material) {
                // Rating bars tint the secondary progress layer with the activated color as well,
                // unlike the seek bar track above.
                LayerDrawable ld2 = (LayerDrawable) drawable;
                Drawable setIfNotNull2 = ld2.findDrawableByLayerId(android.R.id.background);
                int colorControlNormal2 = ThemeUtils.resolveColorValue(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode2 = TintHelper.DEFAULT_TINT_MODE;
                impl2.setTint(setIfNotNull2, colorControlNormal2, mode2);
                impl2.setTint(ld2.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.resolveColor(context, R.attr.colorControlActivated), mode2);
                impl2.setTint(ld2.findDrawableByLayerId(android.R.id.progress), ThemeUtils.resolveColor(context, R.attr.colorControlActivated), mode2);
            } else {
                handled = false;
            }
            if (handled) {
                return drawable;
            }
        }
        if (!applyTint(context, resId, drawable)) {
            if (failIfUnknown) {
                return null;
            }
        }
        return drawable;
    }

    /**
     * Picks a theme color attribute and blend mode from the first matching rule: the normal-id
     * set, the activated-id set, the multiply-id set, then two specific drawables. It then applies
     * a cached color filter. Returns false, leaving the drawable untouched, when there is no
     * delegate or no rule matches.
     */
    public boolean applyTint(Context context, int resId, Drawable drawable) {
        TintDelegate tintDelegate = this.tintDelegate;
        if (tintDelegate == null) {
            return false;
        }
        TintHelper.TintDelegateImpl impl = (TintHelper.TintDelegateImpl) tintDelegate;
        boolean handled = false;
        Drawable colorDrawable = drawable;
        PorterDuff.Mode mode = TintHelper.DEFAULT_TINT_MODE;
        int iconId = -1;
        // Default attribute used when a matched rule does not override it, as with the multiply
        // set and the dialog background.
        int colorId = android.R.attr.colorBackground;
        if (impl.containsId(impl.normalIds, resId)) {
            mode = TintHelper.DEFAULT_TINT_MODE;
            handled = true;
            colorId = R.attr.colorControlNormal;
            iconId = -1;
        } else if (impl.containsId(impl.activatedIds, resId)) {
            mode = TintHelper.DEFAULT_TINT_MODE;
            handled = true;
            colorId = R.attr.colorControlActivated;
            iconId = -1;
        } else if (impl.containsId(impl.multiplyIds, resId)) {
            mode = PorterDuff.Mode.MULTIPLY;
            handled = true;
            iconId = -1;
        } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
            mode = TintHelper.DEFAULT_TINT_MODE;
            handled = true;
            colorId = 16842800;
            // This variable serves as the alpha to apply, with -1 meaning leave alpha unchanged;
            // here Math.round(40.8f) gives 41 out of 255.
            iconId = Math.round(40.8f);
        } else if (resId == R.drawable.abc_dialog_material_background) {
            mode = TintHelper.DEFAULT_TINT_MODE;
            handled = true;
        }
        if (handled) {
            if (DrawableUtils.canSafelyMutate(colorDrawable)) {
                colorDrawable = colorDrawable.mutate();
            }
            int color = ThemeUtils.resolveColor(context, colorId);
            PorterDuffColorFilter filter;
            // The filter is fetched while also holding the TintHelper class lock, on top of the
            // ResourceManager class lock taken inside the call.
            synchronized (TintHelper.class) {
                filter = getPorterDuffColorFilter(color, mode);
            }
            colorDrawable.setColorFilter(filter);
            if (iconId != -1) {
                colorDrawable.setAlpha(iconId);
            }
            return true;
        }
        return false;
    }

    public synchronized Drawable loadDrawable(Context context, int resId) {
        return loadDrawableInternal(context, resId, false);
    }

    /**
     * On the first call, probes the vector test drawable and throws IllegalStateException unless
     * it loads as a VectorDrawableWrapper or the platform VectorDrawable. Then the sources are
     * tried in order and any result is tinted and prepared. tryInflate is passed as failIfUnknown,
     * so when it is true, drawables that no tint rule matches come back as null.
     */
    public synchronized Drawable loadDrawableInternal(Context context, int resId, boolean tryInflate) {
        if (!this.vectorChecked) {
            this.vectorChecked = true;
            // The probe re-enters through loadDrawable; the synchronized lock is reentrant, and
            // vectorChecked is already true, so it does not recurse.
            Drawable d = loadDrawable(context, R.drawable.abc_vector_test);
            if (d == null || (!(d instanceof VectorDrawableWrapper) && !"android.graphics.drawable.VectorDrawable".equals(d.getClass().getName()))) {
                this.vectorChecked = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable drawable = inflateFromXml(context, resId);
        if (drawable == null) {
            drawable = createDrawable(context, resId);
        }
        if (drawable == null) {
            drawable = ContextDrawables.getDrawable(context, resId);
        }
        if (drawable != null) {
            drawable = tintDrawable(context, resId, tryInflate, drawable);
        }
        if (drawable != null) {
            DrawableUtils.prepare(drawable);
        }
        return drawable;
    }

    /**
     * Only the contextual action bar top background is built here, as a two-layer LayerDrawable
     * from two other loads. Any result is cached under the resource's key, and the cache is
     * checked before building.
     */
    public final Drawable createDrawable(Context context, int resId) {
        if (this.tmpValue == null) {
            this.tmpValue = new TypedValue();
        }
        TypedValue value = this.tmpValue;
        context.getResources().getValue(resId, value, true);
        // The asset cookie fills the high 32 bits and the data word the low 32; for example,
        // cookie 2 with data 0x7f080001 gives the key 0x000000027f080001.
        long key = (long) ((((long) value.assetCookie) << 32) | ((long) value.data));
        Drawable dr = getCachedDrawable(context, key);
        if (dr != null) {
            return dr;
        }
        TintDelegate tintDelegate = this.tintDelegate;
        if (tintDelegate != null) {
            TintHelper.TintDelegateImpl impl = (TintHelper.TintDelegateImpl) tintDelegate;
            if (resId == R.drawable.abc_cab_background_top_material) {
                dr = new LayerDrawable(new Drawable[]{loadDrawable(context, R.drawable.abc_cab_background_internal_bg), loadDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            }
        }
        if (dr != null) {
            // Copying the changing configurations lets the drawable report which configuration
            // changes invalidate it.
            dr.setChangingConfigurations(value.changingConfigurations);
            cacheDrawable(context, key, dr);
        }
        return dr;
    }

    /**
     * Lazily creates the shared instance. XML inflaters for vector, animated-vector and
     * animated-selector tags are registered only below API 24. From API 24 on, the delegate map
     * stays null, so inflateFromXml is skipped.
     */
    public static synchronized ResourceManager getInstance() {
        ResourceManager resourceManagerInternal;
        synchronized (ResourceManager.class) {
            if (INSTANCE == null) {
                INSTANCE = new ResourceManager();
                if (Build.VERSION.SDK_INT < 24) {
                    INSTANCE.addDelegate("vector", new VectorInflater());
                    INSTANCE.addDelegate("animated-vector", new AnimatedVectorInflater());
                    INSTANCE.addDelegate("animated-selector", new AnimatedSelectorInflater());
                }
            }
            resourceManagerInternal = INSTANCE;
        }
        return resourceManagerInternal;
    }

    /**
     * Types the generic LRU to integer keys and color filter values.
     */
    public static class ColorFilterLruCache extends BaseLruCache<Integer, PorterDuffColorFilter> {
        public ColorFilterLruCache(int maxSize) {
            super(maxSize);
        }
    }

    /**
     * Inflates a vector drawable through VectorDrawableWrapper, logging any exception and
     * returning null instead.
     */
    public static class VectorInflater implements DrawableInflater {
        public VectorInflater() {
        }

        @Override
        public Drawable inflate(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
            try {
                return VectorDrawableWrapper.create(context.getResources(), parser, attrs, theme);
            } catch (Exception e) {
                Log.e("VdcInflateDelegate", "Exception while inflating <vector>", e);
                return null;
            }
        }
    }

    /**
     * Builds an empty AnimatedVectorDrawableWrapper and fills it from the XML, returning null
     * after logging if inflation throws.
     */
    public static class AnimatedVectorInflater implements DrawableInflater {
        public AnimatedVectorInflater() {
        }

        @Override
        public Drawable inflate(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
            try {
                Resources res = context.getResources();
                AnimatedVectorDrawableWrapper avd = new AnimatedVectorDrawableWrapper(context, null, null);
                avd.inflate(res, parser, attrs, theme);
                return avd;
            } catch (Exception e) {
                Log.e("AvdcInflateDelegate", "Exception while inflating <animated-vector>", e);
                return null;
            }
        }
    }

    /**
     * Inflates an animated selector, returning null after logging on any exception.
     */
    public static class AnimatedSelectorInflater implements DrawableInflater {
        public AnimatedSelectorInflater() {
        }

        @Override
        public Drawable inflate(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
            try {
                return AnimatedSelectorDrawable.inflate(context, context.getResources(), parser, attrs, theme);
            } catch (Exception e) {
                Log.e("AsldcInflateDelegate", "Exception while inflating <animated-selector>", e);
                return null;
            }
        }
    }

    /**
     * Called with the parser on the root start tag; a null return means no drawable, and
     * inflateFromXml then marks the resource to be skipped.
     */
    public interface DrawableInflater {
        Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme);
    }

    /**
     * Marker type only; the code casts every delegate to TintHelper.TintDelegateImpl, so another
     * implementation would throw ClassCastException.
     */
    public interface TintDelegate {
    }

    /**
     * Inflates XML drawables whose root tag has a registered delegate. It returns null early for
     * resources already known to be skipped, serves hits from the drawable cache, and otherwise
     * parses to the root tag and hands the parser to that tag's delegate.
     */
    public final Drawable inflateFromXml(Context context, int resId) {
        if (this.inflateDelegates == null || this.inflateDelegates.isEmpty()) {
            return null;
        }
        IntKeyMap<String> intKeyMap = this.resourceNames;
        if (intKeyMap != null) {
            String cachedName = intKeyMap.get(resId, null);
            // A resource is skipped if it carries the marker or its recorded tag no longer has a
            // delegate.
            if ("appcompat_skip_skip".equals(cachedName) || (cachedName != null && this.inflateDelegates.getOrDefault(cachedName, null) == null)) {
                return null;
            }
        } else {
            this.resourceNames = new IntKeyMap<>(10);
        }
        if (this.tmpValue == null) {
            this.tmpValue = new TypedValue();
        }
        TypedValue value = this.tmpValue;
        Resources r = context.getResources();
        r.getValue(resId, value, true);
        long key = (long) ((((long) value.assetCookie) << 32) | ((long) value.data));
        Drawable dr = getCachedDrawable(context, key);
        if (dr != null) {
            return dr;
        }
        // Only resource values whose file path ends in .xml are parsed; others fall through to the
        // skip marker.
        if (value.string != null && value.string.toString().endsWith(".xml")) {
            try {
                XmlPullParser parser = r.getXml(resId);
                AttributeSet attrs = Xml.asAttributeSet(parser);
                int type;
                // Skip ahead to the first start tag or the end of the document
                do {
                    type = parser.next();
                } while (type != 2 && type != 1);
                if (type != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                String name = parser.getName();
                this.resourceNames.put(resId, name);
                DrawableInflater delegate = this.inflateDelegates.get(name);
                if (delegate != null) {
                    dr = delegate.inflate(context, parser, attrs, context.getTheme());
                }
                if (dr != null) {
                    dr.setChangingConfigurations(value.changingConfigurations);
                    cacheDrawable(context, key, dr);
                }
            } catch (Exception e) {
                Log.e("ResourceManagerInternal", "Exception while inflating drawable", e);
            }
        }
        if (dr == null) {
            // Overwrites the tag recorded above, so a resource that once failed or had no delegate
            // is never parsed again by this instance.
            this.resourceNames.put(resId, "appcompat_skip_skip");
        }
        return dr;
    }
}
