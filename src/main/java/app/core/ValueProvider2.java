package app.core;

public interface ValueProvider2 {
    ResultTask<TokenResult> getTokens(boolean forceRefresh);

    ResultTask<String> getIds();
}
