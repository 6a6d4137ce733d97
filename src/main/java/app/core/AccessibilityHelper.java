/*
 * Holds one accessibility node, fixed at construction, for other code to act on.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the accessibility node that clickable spans perform their actions on.
 */
public class AccessibilityHelper {
    public final AccessibilityNodeInfo node;

    public AccessibilityHelper(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
