/*
 * A ClickableSpan that passes a click to an accessibility node. onClick puts spanId into a Bundle
 * and runs the stored action on the helper's node with it.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHelper accessibilityHelper;
    public final int action;

    public AccessibilityClickSpan(int spanId, AccessibilityHelper accessibilityHelper, int clickAction) {
        this.spanId = spanId;
        this.accessibilityHelper = accessibilityHelper;
        this.action = clickAction;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        // A fresh Bundle is built on every click, so each performAction call carries only this
        // span's id under that key.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        AccessibilityHelper accessibilityHelper = this.accessibilityHelper;
        accessibilityHelper.node.performAction(this.action, arguments);
    }
}
