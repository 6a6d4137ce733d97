/*
 * Immutable record that pairs a MethodInvocation with an operation code, an event-type value and a
 * fault count, all fixed at construction.
 */
package app.core;

import com.google.android.gms.common.internal.MethodInvocation;

public final class InvocationRecord {

	public final MethodInvocation methodInvocation;
    public final int operation;
    public final long eventType;
    public final int faultCount;

    public InvocationRecord(MethodInvocation methodInvocation, int operation, long eventType, int faultCount) {
        this.methodInvocation = methodInvocation;
        this.operation = operation;
        this.eventType = eventType;
        this.faultCount = faultCount;
    }
}
