// Stand-in for OneSignal's PermissionsActivity (com.onesignal), which no served jar holds.
package com.onesignal;

/** The push SDK's activity that asks the user for a permission; it holds the last request. */
public class PermissionsActivity {
    public static boolean fallbackToSettings;
    public static String permissionType;
    public static String androidPermission;
    public static Class<?> callbackClass;

    /** Asks for the Android permission and answers the callback class registered for the type. */
    public static void startPrompt(boolean fallback, String type, String permission, Class<?> callback) {
        // Only records the request, whereas OneSignal's version starts this activity to show the
        // prompt.
        fallbackToSettings = fallback;
        permissionType = type;
        androidPermission = permission;
        callbackClass = callback;
    }
}
