/*
 * Holds a mutable string, with a static, publicly writable instance slot that starts as null.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public final class SharedRef {
	public String value;
	public static SharedRef instance;
}
