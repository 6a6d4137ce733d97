/*
 * Collects the distinct root views of all visible, non-transparent views held by
 * SensorListener.INSTANCE and orders those roots by elevation. Each root is then passed to the
 * traversal callback together with the delegate injector and the JSON object. A held view counts
 * only if it is attached, shown, and has no ancestor with alpha exactly zero. Its root is then
 * added at most once, compared by identity. On API 21 and later, roots are insertion-sorted by
 * getZ; older versions treat every Z as 0 and keep discovery order.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONObject;

public final class ZOrderedRootCollector implements ScriptInjector {
    public final ScriptInjector delegate;

    public ZOrderedRootCollector(ScriptInjector injectable) {
        this.delegate = injectable;
    }

    @Override
    public final JSONObject extractData(View view) {
        throw null;
    }

    @Override
    public final void inject(View view, JSONObject json, TraversalCallback traversalCallback, boolean flag) {
        JSONObject localStorage = json;
        TraversalCallback jsonPrimitiveVisitor = traversalCallback;
        List<View> arrayList = new ArrayList<>();
        SensorListener captureArticleAction = SensorListener.INSTANCE;
        // With no SensorListener instance the list stays empty and no callback runs.
        if (!(captureArticleAction == null)) {
            Collection<ViewHolder> listOfAccessibilityNodeInfoCompat = captureArticleAction.getViewHolders();
            // Serves as an identity set so each root is handled once even if it overrides equals;
            // the capacity is twice the holder count plus 3.
            IdentityHashMap identityHashMap = new IdentityHashMap((listOfAccessibilityNodeInfoCompat.size() + listOfAccessibilityNodeInfoCompat.size()) + 3);
            for (ViewHolder viewDebugging : listOfAccessibilityNodeInfoCompat) {
                View viewForViewDebugging = viewDebugging.getView();
                if (viewForViewDebugging != null && viewForViewDebugging.isAttachedToWindow() && viewForViewDebugging.isShown()) {
                    // Skip views that are fully transparent themselves or through an ancestor.
                    boolean transparent = false;
                    View ancestor = viewForViewDebugging;
                    // Walks from the view up through each parent that is itself a View, stopping
                    // at the first zero alpha.
                    while (ancestor != null) {
                        if (ancestor.getAlpha() == 0.0f) {
                            transparent = true;
                            break;
                        }
                        ViewParent parent = ancestor.getParent();
                        if (parent instanceof View) {
                            ancestor = (View) parent;
                        } else {
                            ancestor = null;
                        }
                    }
                    if (!transparent) {
                        // Every qualifying view is replaced by its root, so several views in one
                        // window collapse to a single entry.
                        viewForViewDebugging = viewForViewDebugging.getRootView();
                        if (viewForViewDebugging != null && !identityHashMap.containsKey(viewForViewDebugging)) {
                            identityHashMap.put(viewForViewDebugging, viewForViewDebugging);
                            float rootZ = 0.0f;
                            if (Build.VERSION.SDK_INT >= 21) {
                                rootZ = viewForViewDebugging.getZ();
                            }
                            // Keep the root views ordered by ascending elevation.
                            int n = arrayList.size();
                            // Scans from the end, moving left past roots with strictly greater Z,
                            // so equal Zs keep discovery order; with Zs [0, 4, 8], a new root at 4
                            // is inserted at index 2.
                            while (n > 0) {
                                View view2 = arrayList.get(n - 1);
                                float otherZ = 0.0f;
                                if (Build.VERSION.SDK_INT >= 21) {
                                    otherZ = view2.getZ();
                                }
                                if (!(otherZ > rootZ)) {
                                    break;
                                }
                                n--;
                            }
                            arrayList.add(n, viewForViewDebugging);
                        }
                    }
                }
            }
        }
        int rootCount = arrayList.size();
        // Callbacks run from the lowest elevation upward.
        for (int k = 0; k < rootCount; k++) {
            View rootView = (View) arrayList.get(k);
            ((TraversalCallback) jsonPrimitiveVisitor).apply(rootView, this.delegate, localStorage);
        }
    }
}
