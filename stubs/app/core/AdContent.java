// Stand-in for the ads SDK's HTML content of an ad (base URL and markup).
package app.core;

/** The HTML an ad shows and the base URL it is loaded with. */
public class AdContent {
    public String baseUrl;
    public String html;
}
