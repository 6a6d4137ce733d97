/*
 * Source of asynchronous token results, with an optional forced refresh, and of ID strings.
 */
package app.core;

public interface ValueProvider2 {
    Task<TokenResult> getTokens(boolean forceRefresh);

    Task<String> getIds();
}
