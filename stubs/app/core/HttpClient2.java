// Stand-in for the ads SDK's HTTP client.
package app.core;

/** The ads SDK's HTTP client, held by AppComponents. */
public class HttpClient2 {
}
