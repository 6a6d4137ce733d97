// Stand-in for the ads SDK's intent result listener interface.
package app.core;

/** Told whether an intent was opened, or its result code. */
public interface IntentResultListener {
    void onResultCode(int resultCode);

    void onResult(boolean ok);
}
