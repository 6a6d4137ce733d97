/*
 * Returns the cookie string CookieManager holds for the URL configured under COOKIE_URL, or an
 * empty string when no manager was given; the URL setting is read again on each call.
 */
package app.core;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieStringCallable implements Callable {
  public final CookieManager cookieManager;

  public CookieStringCallable(CookieManager cookieManager) {
    this.cookieManager = cookieManager;
  }

  @Override
  public final Object call() {
    String cookie;
    if (cookieManager == null) {
      cookie = "";
    } else {
      cookie = cookieManager.getCookie(AppSettings2.instance.flagStore
              .get(Flags.COOKIE_URL));
    }
    return cookie;
  }
}
