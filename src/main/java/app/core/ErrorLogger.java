/*
 * Function that logs an Exception with an empty message and returns null, for use wherever a
 * Transform2 is expected.
 */
package app.core;

import java.util.List;

public final class ErrorLogger implements Transform2 {
    public static final Transform2 INSTANCE = new ErrorLogger();

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not an Exception throws ClassCastException.
        Exception exc = (Exception) obj;
        List<String> clickPaths = AdLoadController.CLICK_PATHS;
        LogUtil.logErrorWithThrowable("", exc);
        return null;
    }
}
