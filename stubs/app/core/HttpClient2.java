// Stand-in for the ads SDK's HTTP client (not in the first commit).
package app.core;

/** The ads SDK's HTTP client, held by AppComponents. */
public class HttpClient2 {
}
