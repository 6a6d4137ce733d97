package app.core;

import androidx.annotation.RecentlyNonNull;

import java.io.IOException;

/**
 * Maps a finished Task to a continuation result through then, which may throw IOException; both
 * argument and result are annotated non-null.
 */
public interface TaskContinuation<TResult, TContinuationResult> {
  @RecentlyNonNull
  TContinuationResult then(@RecentlyNonNull Task<TResult> paramTask) throws IOException;
}
