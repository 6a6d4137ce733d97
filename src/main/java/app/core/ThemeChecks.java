/*
 * Reports a tinting widget whose theme lacks colorControlNormal; it only logs, under the
 * ThemeUtils tag, and never throws.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;

import com.drulapp.padashri.kannada.crossword.R;

/**
 * Checks that a tinting widget is used with a theme that sets the control colours it tints with.
 */
public final class ThemeChecks {
    private ThemeChecks() {
    }

    /** Logs an error when the context's theme lacks colorControlNormal. */
    public static void verify(View view, Context context) {
        // With one attribute in the array, its value is read at index 0; the array is recycled in
        // finally even if logging throws.
        TypedArray a = context.obtainStyledAttributes(new int[] {R.attr.colorControlNormal});
        try {
            if (!a.hasValue(0)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is a tinting widget and needs a theme that sets colorControlNormal.");
            }
        } finally {
            a.recycle();
        }
    }
}
