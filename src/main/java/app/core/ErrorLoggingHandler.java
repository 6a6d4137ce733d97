/*
 * Fallback that logs "Error calling adapter: " followed by the stored adapter name, then yields
 * null.
 */
package app.core;

public final class ErrorLoggingHandler implements FallbackFunction
{
    public final String adapterName;
    
    @Override
    public final Object apply(final Object obj) {
        final String adapterName = this.adapterName;
        final Throwable throwable = (Throwable)obj;
        // String.valueOf turns a null name into "null", so only an empty name skips the concat.
        final String valueOf = String.valueOf(adapterName);
        LogUtil.logError((valueOf.length() != 0) ? "Error calling adapter: ".concat(valueOf) : new String("Error calling adapter: "));
        return null;
    }
    
    public ErrorLoggingHandler(final String adapterName) {
        this.adapterName = adapterName;
    }
}
