/*
 * Toggle button built with the platform toggle style and checked against its theme; a TextHelper
 * loads its text attributes using that same default style.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class StyledToggleButton extends ToggleButton {
 public final TextHelper helper;

 public StyledToggleButton(Context context, AttributeSet attrs) {
  super(context, attrs, android.R.attr.buttonStyleToggle);
  ThemeChecks.verify(this, this.getContext());
  this.helper = new TextHelper(this);
  this.helper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
 }
}
