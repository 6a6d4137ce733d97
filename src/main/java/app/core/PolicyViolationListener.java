/*
 * Map callback that, while the policyViolationCheck flag is on, copies a non-empty
 * "policy_violations" entry into the InspectorManager's extraInfo.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;

/**
 * Listen key: policy_violations(value: string)
 */
public final class PolicyViolationListener implements MapCallback {
    public final InspectorManager target;

    public PolicyViolationListener(InspectorManager inspectorManager) {
        this.target = inspectorManager;
    }

    @Override
    public final void onResult(Map<String, String> map) {
        // With the flag off, the map is not read at all.
        if (!AppSettings2.settings.flags.get(Flags.policyViolationCheck)) {
            return;
        }
        String obj = map.get("policy_violations");
        // A null or empty value leaves extraInfo as it was.
        if (!TextUtils.isEmpty(obj)) {
            InspectorManager inspectorManager = this.target;
            // The assignment is made while holding the manager's own monitor.
            synchronized (inspectorManager) {
                inspectorManager.extraInfo = obj;
            }
        }
    }
}
