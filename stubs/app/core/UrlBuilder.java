// Stand-in for the ads SDK's cache lookup and URL helper (not in the first commit).
package app.core;

/** The ads SDK's cache lookup and URL helper, held by AppComponents. */
public class UrlBuilder {
}
