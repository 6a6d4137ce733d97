/*
 * AutoValue-generated value type holding an Android Context, an ad unit id string and two
 * NetworkConfig values.
 */
package app.core;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AdContext {

   public abstract Context getContext();


    public abstract String getAdUnitId();


    public abstract NetworkConfig getErrorListener();


    public abstract NetworkConfig getClickListener();
}
