/*
 * Immutable value holding nine work-spec fields. equals compares all of them, and hashCode hashes
 * only those same fields, so equal snapshots hash alike.
 */
package app.core;

import java.util.Arrays;

public final class WorkSpecSnapshot {
    public final Object tag;
    public final int generation;
    public final ConstraintSpec constraints;
    public final Object input;
    public final int retryCount;
    public final long periodStart;
    public final long backoffDelay;
    public final int flags;
    public final int priority;

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj != null)
        {
            Class class1 = obj.getClass();
            // Class identity is checked instead of instanceof; the class is final, so only a
            // WorkSpecSnapshot matches, and null gives false.
            if(WorkSpecSnapshot.class == class1)
            {
                obj = (WorkSpecSnapshot)obj;
                // Primitives are compared with ==, while tag, input and constraints go through
                // AppUtils.objectsEqual.
                if(generation == ((WorkSpecSnapshot) (obj)).generation && retryCount == ((WorkSpecSnapshot) (obj)).retryCount && periodStart == ((WorkSpecSnapshot) (obj)).periodStart && backoffDelay == ((WorkSpecSnapshot) (obj)).backoffDelay && flags == ((WorkSpecSnapshot) (obj)).flags && priority == ((WorkSpecSnapshot) (obj)).priority && AppUtils.objectsEqual(tag, ((WorkSpecSnapshot) (obj)).tag) && AppUtils.objectsEqual(input, ((WorkSpecSnapshot) (obj)).input) && AppUtils.objectsEqual(constraints, ((WorkSpecSnapshot) (obj)).constraints))
                    return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // There are ten slots for nine fields, with generation placed at both 1 and 5. Equal
        // snapshots still hash alike, because every slot comes from a field that equals compares.
        Object aobj[] = new Object[10];
        aobj[0] = tag;
        aobj[1] = Integer.valueOf(generation);
        aobj[2] = constraints;
        aobj[3] = input;
        aobj[4] = Integer.valueOf(retryCount);
        aobj[5] = Integer.valueOf(generation);
        aobj[6] = Long.valueOf(periodStart);
        aobj[7] = Long.valueOf(backoffDelay);
        aobj[8] = Integer.valueOf(flags);
        aobj[9] = Integer.valueOf(priority);
        return Arrays.hashCode(aobj);
    }

    /**
     * Arguments are stored as given, with no null checks and no copying of tag, input or
     * constraints.
     */
    public WorkSpecSnapshot(Object tag, int generation, ConstraintSpec constraints, Object input, int retryCount, long periodStart, long backoffDelay, 
            int flags, int priority)
    {
        this.tag = tag;
        this.generation = generation;
        this.constraints = constraints;
        this.input = input;
        this.retryCount = retryCount;
        this.periodStart = periodStart;
        this.backoffDelay = backoffDelay;
        this.flags = flags;
        this.priority = priority;
    }
}
