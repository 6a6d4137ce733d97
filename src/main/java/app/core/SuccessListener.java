/*
 * A callback that receives a TResult on success, with the annotation marking that result as
 * non-null.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public interface SuccessListener<TResult> {
    void onSuccess(@RecentlyNonNull TResult result);
}
