/*
 * Factory that reads the WebView cookie string on the scheduled loader's executor and blocks the
 * caller until it is ready. The read is keyed as Key.WEBVIEW_COOKIE and limited to one second. Any
 * Exception in the chain is replaced by a fallback built from EmptyStringMapper.INSTANCE, so get
 * does not throw for those failures.
 */
package app.core;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.TimeUnit;

public final class WebViewCookieProvider implements Factory {

    public final Provider2<ScheduledLoader> loaderProvider;
    public final Provider2<Context> contextProvider;

    public WebViewCookieProvider(Provider2<ScheduledLoader> loaderProvider, Provider2<Context> contextProvider) {
        this.loaderProvider = loaderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ScheduledTaskFactory taskFactory = this.loaderProvider.get();
        Context context = this.contextProvider.get();
        // The CookieManager comes from a shared AppComponents instance, using the given context.
        CookieManager createCookieManager = AppComponents.instance.clientInfo.createCookieManager(context);
        // Runs the cookie read as a task on the factory's executor and bounds it to one second.
        ScheduledTask2 task = ParcelReader.readFuture(new CookieStringCallable(createCookieManager), taskFactory.executor, Key.WEBVIEW_COOKIE, taskFactory).getWithTimeout(1L, TimeUnit.SECONDS);
        // The catch covers every Exception subtype, including a timeout reported as one; await
        // blocks the calling thread until a result or the fallback is available.
        return task.catching(Exception.class, new FallbackAdapter(EmptyStringMapper.INSTANCE)).await();
    }
}
