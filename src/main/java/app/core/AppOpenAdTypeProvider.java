/*
 * Factory whose get() always returns the fixed ad type string "app_open_ad".
 */
package app.core;

public final class AppOpenAdTypeProvider implements Factory {
    @Override
    public final Object get() {
        return "app_open_ad";
    }
}
