package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class StyledToggleButton extends ToggleButton {
 public final StyleHelper helper;

 public StyledToggleButton(Context context, AttributeSet attrs) {
  // The toggle-button default style is passed both to the superclass and to the attribute loader.
  super(context, attrs, android.R.attr.buttonStyleToggle);
  // The theme is applied before the helper reads the attributes.
  ThemeWrapper.apply(this, this.getContext());
  this.helper = new StyleHelper(this);
  this.helper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
 }
}
