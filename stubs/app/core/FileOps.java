// Stand-in for the ads SDK's background task registry (not in the first commit).
package app.core;

/** The ads SDK's background task registry, held by AppComponents. */
public class FileOps {
}
