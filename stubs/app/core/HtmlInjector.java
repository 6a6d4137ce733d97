// Stand-in for the ads SDK's script injector for ad HTML.
package app.core;

/** Puts script tags into ad HTML before it is loaded. */
public final class HtmlInjector {
    private HtmlInjector() {
    }

    /** The HTML with the given fragments in front of it; null fragments are skipped. */
    public static String inject(String html, String[] fragments) {
        StringBuilder sb = new StringBuilder();
        for (String fragment : fragments) {
            if (fragment != null) {
                sb.append(fragment);
            }
        }
        return sb.append(html).toString();
    }
}
