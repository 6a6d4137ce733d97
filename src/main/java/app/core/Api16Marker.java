/*
 * Empty generic marker interface annotated as targeting Android API 16.
 */
package app.core;

import android.annotation.TargetApi;

@TargetApi(16)
public interface Api16Marker<T> {
}
