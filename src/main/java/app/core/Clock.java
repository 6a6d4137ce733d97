/*
 * Static helpers used across the app: conversions between pixels and density-independent units, a
 * main-thread check, availability checks that test a status code, a device identifier hashed with
 * MD5, and a diagnostic ping whose URL is built from a Bundle and handed to a PingSender. The only
 * instance state is the density cache used by dipToPx, filled on first use and reused afterwards.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Locale;

public final class Clock {

  public final static Handler mainHandler = new MainLooperHandler(Looper.getMainLooper());

  public static final String adActivityName = AdContext2.class.getName();
  public static final String overlayActivityName = AdOverlayActivity.class.getName();
  public static final String inAppPurchaseActivityName = InAppPurchaseActivity.class.getName();
  public static final String browserActivityName = BrowserActivity.class.getName();
  public static final String wrapperActivityName = WrapperActivity.class.getName();
  public static final String remoteActivityName = RemoteActivity.class.getName();

  /**
   * -1 marks the density as not read yet; dipToPx replaces it with the display's density.
   */
  public float density = -1.0f;

  /**
   * Uses TypedValue.applyDimension with unit 1; the int cast truncates toward zero instead of
   * rounding.
   */
  public static final int dpToPx(DisplayMetrics metrics, int dp) {
    return (int) TypedValue.applyDimension(1, dp, metrics);
  }

  public static final String getHashedAndroidId(Context c)
  {
    ContentResolver cR = c.getContentResolver();
    String androidId = cR == null ? null
        : Settings.Secure.getString(cR, Settings.Secure.ANDROID_ID);
    // A missing ID, or a Build.DEVICE starting with "generic", hashes the fixed string "emulator",
    // so all such devices get the same result.
    return md5Hex(
      androidId == null || isEmulator() ? "emulator" : androidId);
  }

  public static final int pxToDp(DisplayMetrics metrics, int px) {
    // Float division followed by Math.round, which rounds halves up: 45 px at density 2.0 gives
    // 22.5, returned as 23.
    return Math.round(px / metrics.density);
  }

  /** Pixels of the context's display in density-independent pixels. */
  public static final int toDp(Context c, int px) {
    return pxToDp(c.getResources().getDisplayMetrics(), px);
  }

  public static final boolean isPlayServicesAvailable(Context c, final int clientVersion) {
    return GoogleApiAvailability.instance.isAvailable(c, clientVersion) == 0;
  }

  public final static boolean isOnMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /**
   * Null and empty strings give false before the prefix from AppConfig2 is read.
   */
  public static boolean startsWithAdPrefix(String value) {
    return TextUtils.isEmpty(value)
      ? false
      : value.startsWith(AppConfig2.INSTANCE.getAdPrefix())
    ;
  }

  public static final boolean isPlayServicesOk(Context c)
  {
    final int code = GoogleApiAvailability.instance.isAvailable(c, 12451000);
    // Accepts status 0 or 2, while isPlayServicesAvailable accepts only 0.
    return code == 0 || code == 2;
  }

  public static final boolean isEmulator() {
    return Build.DEVICE.startsWith("generic");
  }

  public static final int dpToPxFromContext(final Context c, int dp) {
    final DisplayMetrics metrics = c.getResources().getDisplayMetrics();
    return dpToPx(metrics, dp);
  }

  public static String md5Hex(String aValue)
  {
    String v = aValue;
    try
    {
      // At most two attempts to get the digest; if both throw NoSuchAlgorithmException the method
      // returns null.
      for(int attempt = 0; attempt < 2; attempt++)
      {
        try
        {
          String md5 = "MD5";
          MessageDigest digest = MessageDigest.getInstance(md5);
          digest.update(v.getBytes());
          byte[] rawHash = digest.digest();
          BigInteger bI = new BigInteger(1, rawHash);
          // Signum 1 keeps the number positive, and %032X left-pads with zeros, so a hash whose
          // first byte is 0x0A keeps its leading zero and the result is 32 uppercase hex digits.
          return String.format(Locale.US, "%032X", bI);
        }
        catch (NoSuchAlgorithmException e) { }

      }
    }
    catch (ArithmeticException e) { }
    return null;
  }

  /**
   * Writes os, api, appid and js into the caller's Bundle, replacing any earlier values, and these
   * keys remain there afterwards. Each key then becomes a query parameter after id, in the
   * Bundle's iteration order.
   */
  public static final void sendGen204Ping(Context c, String js, String os, Bundle qid, PingSender sender)
  {
    Context appContext = c.getApplicationContext();
    if(appContext == null)
      appContext = c;
    qid.putString("os", Build.VERSION.RELEASE);
    qid.putString("api", String.valueOf(Build.VERSION.SDK_INT));
    qid.putString("appid", appContext.getPackageName());
    // With no js given, it is built from getApkVersion followed by a fixed suffix.
    if(js == null)
    {
      final int clientVersion = GoogleApiAvailability.instance.getApkVersion(c);
      js = new StringBuilder(23)
        .append(clientVersion).append(".213806000").toString();
    }
    qid.putString("js", js);
    Uri.Builder builder = new Uri.Builder()
      .scheme("https")
      .path("//pagead2.googlesyndication.com/pagead/gen_204")
      .appendQueryParameter("id", "gmob-apps");
    Iterator<String> it = qid.keySet().iterator();
    while(it.hasNext())
    {
      String key = it.next();
      builder.appendQueryParameter(key, qid.getString(key));
    }
    sender.send(builder.toString());
  }

  /**
   * Divides its argument by the display density and rounds, so 30 at density 2.0 returns 15. The
   * density is read under this object's lock and checked again inside it, so a thread that waited
   * reuses the value another thread stored.
   */
  public final int dipToPx(final Context c, int dp) {
    float density = this.density;
    if(density < 0.0f) synchronized(this)
    {
      density = this.density;
      if(density < 0.0f)
      {
        WindowManager wM = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        // Returns 0 and leaves the cache at -1, so the next call tries again.
        if(wM == null)
          return 0;
        final Display display = wM.getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        density = metrics.density;
        this.density = density;
      }
    }
    return Math.round(dp / density);
  }
}
