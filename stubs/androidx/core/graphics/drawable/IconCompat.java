// Stand-in for androidx.core.graphics.drawable.IconCompat (resource icons only), which no served jar holds.
package androidx.core.graphics.drawable;

import android.content.res.Resources;

public class IconCompat {
    public static final int TYPE_RESOURCE = 2;

    private final int type;
    private final int resId;

    private IconCompat(int type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    /** An icon of a drawable resource (createWithResource). */
    public static IconCompat createWithResource(Resources res, String pkg, int resId) {
        // res and pkg are ignored here, while the library's IconCompat keeps them with the icon.
        return new IconCompat(TYPE_RESOURCE, resId);
    }

    /** The icon's type (getType). */
    public int getType() {
        return type;
    }

    /** The icon's resource id (getResId). */
    public int getResId() {
        return resId;
    }
}
