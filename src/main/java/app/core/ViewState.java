/*
 * Holds a view together with its ad web view, its AdSize3 settings, its position and flags for
 * visibility and clickability. Every field is final and assigned once in the constructor, so none
 * of these references can be reassigned.
 */
package app.core;

import android.view.View;

/**
 * A class that stores the states of a view.
 */
public final class ViewState {
  public final AdWebView adObject;
  public final int position;
  public final AdSize3 settings;
  public final boolean isClickable;
  public final boolean isVisible;
  public final View view;

  public ViewState(
      View view, AdWebView adObject, AdSize3 settings, int position, boolean isVisible, boolean isClickable) {
    this.view = view;
    this.adObject = adObject;
    this.settings = settings;
    this.position = position;
    this.isVisible = isVisible;
    this.isClickable = isClickable;
  }
}
