package app.core;

/**
 * A unit of work together with the information needed to schedule it.
 */
public final class WorkSpec {
    static {
        // Runs once when the class is loaded, before any instance exists.
        Logger2.truncateTag("WorkSpec");
    }

    /**
     * Identifier for a {@link WorkSpec}
     */
    public String workSpecId;

    /**
     * The current {@link WorkInfoState} of this work
     */
    public WorkInfoState state = WorkInfoState.ENQUEUED;

    /**
     * The class name of the worker to be run
     */
    public String workerClassName;

    /**
     * May be null; equals and hashCode handle null here, unlike workSpecId and workerClassName.
     */
    public String inputMergerClassName;

    /**
     * Delay before the first run, in milliseconds
     */
    public long initialDelay;

    /**
     * The period for periodic work
     */
    public long periodDuration;

    /**
     * The flex duration of periodic work
     */
    public long flexDuration;

    public Constraints constraints = Constraints.EMPTY;

    public Constraints constraintsCopy = Constraints.EMPTY;

    public boolean expedited;

    public ExpeditedPolicy expeditedWorkPolicy = ExpeditedPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;

    /**
     * The default value is {@link OutOfQuotaPolicy#NONE}.
     */
    public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.NONE;

    /**
     * The number of run attempts so far; drives the backoff delay.
     */
    public int runAttemptCount;

    /**
     * The policy to use for retry behavior. The default value is {@link BackoffPolicy#EXPONENTIAL}.
     */
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;

    /**
     * The amount of time to wait for backoff. Will be specified in milliseconds. The default value
     * is 30000.
     */
    public long backoffDelayDuration = 30000L;

    /**
     * The last enqueued timestamp for the unit of work. Will be specified in milliseconds since
     * epoch. The default value is 0L.
     */
    public long lastEnqueueTime;

    public long scheduleRequestedAt;

    /**
     * Starts at -1, while the other time fields start at 0.
     */
    public long runInTime = -1;

    /**
     * Constructs a {@link WorkSpec}.
     *
     * @param id          Identifier for the {@link WorkSpec}
     * @param workerClass Name of the worker class
     */
    public WorkSpec(String id, String workerClass) {
        workSpecId = id;
        workerClassName = workerClass;
    }

    /**
     * Create a {@link WorkSpec} from an existing @param workSpec instance.
     */
    public WorkSpec(WorkSpec workSpec) {
        workSpecId = workSpec.workSpecId;
        workerClassName = workSpec.workerClassName;
        state = workSpec.state;
        inputMergerClassName = workSpec.inputMergerClassName;
        // Constraints and the out-of-quota policy get new instances. The remaining fields are
        // primitives, strings or enums and are assigned directly.
        constraints = new Constraints(workSpec.constraints);
        constraintsCopy = new Constraints(workSpec.constraintsCopy);
        initialDelay = workSpec.initialDelay;
        periodDuration = workSpec.periodDuration;
        flexDuration = workSpec.flexDuration;
        outOfQuotaPolicy = new OutOfQuotaPolicy(workSpec.outOfQuotaPolicy);
        runAttemptCount = workSpec.runAttemptCount;
        backoffPolicy = workSpec.backoffPolicy;
        backoffDelayDuration = workSpec.backoffDelayDuration;
        lastEnqueueTime = workSpec.lastEnqueueTime;
        scheduleRequestedAt = workSpec.scheduleRequestedAt;
        runInTime = workSpec.runInTime;
        expedited = workSpec.expedited;
        expeditedWorkPolicy = workSpec.expeditedWorkPolicy;
    }

    /**
     * Check if this {@link WorkSpec} is periodic.
     */
    public boolean isPeriodic() {
        // Any nonzero period counts as periodic, including a negative one.
        return periodDuration != 0L;
    }

    /**
     * Computes the {@code nextScheduleTimeMillis} for this {@link WorkSpec}.
     *
     * @return {@code nextScheduleTimeMillis} for this WorkSpec based on {@link BackoffPolicy} and
     * {@code runAttemptCount}
     */
    public long calculateNextRunTime() {
        // Backoff applies only to enqueued work that has already been attempted. It takes
        // precedence over the periodic schedule.
        if (state == WorkInfoState.ENQUEUED && runAttemptCount > 0) {
            long now;
            long backoffDelay;
            boolean isLinear = (backoffPolicy == BackoffPolicy.LINEAR);

            // Linear is delay × attempts. Exponential is delay × 2^(attempts − 1). With 30000 ms
            // at attempt 3 that gives 90000 or 120000. If scalb overflows to infinity, the long
            // cast clamps it to Long.MAX_VALUE before the cap.
            backoffDelay =
                    (isLinear) ? backoffDelayDuration * runAttemptCount :
                            (long) Math.scalb((float) backoffDelayDuration, runAttemptCount - 1);

            // Backoff is counted from the last enqueue time, not from the current clock.
            now = lastEnqueueTime;

            // The backoff delay is capped at 5 hours.
            long nextScheduleTimeOffset = Math.min(18000000L, backoffDelay);
            // 18000000 ms is the 5-hour cap. For example, exponential 30000 ms at attempt 11 gives
            // 30720000, which becomes 18000000.
            return now + nextScheduleTimeOffset;
        } else if (isPeriodic()) {
            // A lastEnqueueTime of 0 means the work has not been enqueued yet, so the first run is
            // based on the current clock plus initialDelay.
            long nextScheduleTime = lastEnqueueTime;
            long offset = (nextScheduleTime == 0) ? System.currentTimeMillis() + initialDelay
                    : nextScheduleTime;
            if (flexDuration != periodDuration) {
                // When flex is shorter than period, the first run lands at the start of the flex
                // window. With period 900000 and flex 300000 that is now + initialDelay + 600000.
                // Later runs are last enqueue + period.
                return offset + periodDuration + ((nextScheduleTime == 0) ? -1 * flexDuration : 0);
            } else {
                // When flex equals period, the first run is now + initialDelay and later runs are
                // last enqueue + period.
                return offset + ((nextScheduleTime != 0) ? periodDuration : 0);
            }
        } else {
            // For one-time work, initialDelay counts from the last enqueue, or from now if the
            // work was never enqueued.
            long nextScheduleTime = lastEnqueueTime;
            nextScheduleTime = (nextScheduleTime == 0) ? System.currentTimeMillis() : nextScheduleTime;
            return nextScheduleTime + initialDelay;
        }
    }

    /**
     * Compares every field. hashCode must keep hashing the same set of fields so that equal specs
     * hash equally.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        WorkSpec workSpec = (WorkSpec) o;

        if (initialDelay != workSpec.initialDelay) {
            return false;
        }
        if (periodDuration != workSpec.periodDuration) {
            return false;
        }
        if (flexDuration != workSpec.flexDuration) {
            return false;
        }
        if (runAttemptCount != workSpec.runAttemptCount) {
            return false;
        }
        if (backoffDelayDuration != workSpec.backoffDelayDuration) {
            return false;
        }
        if (lastEnqueueTime != workSpec.lastEnqueueTime) {
            return false;
        }
        if (scheduleRequestedAt != workSpec.scheduleRequestedAt) {
            return false;
        }
        if (runInTime != workSpec.runInTime) {
            return false;
        }
        if (expedited != workSpec.expedited) {
            return false;
        }
        // workSpecId and workerClassName must be non-null here, or a NullPointerException is
        // thrown.
        if (!workSpecId.equals(workSpec.workSpecId)) {
            return false;
        }
        if (state != workSpec.state) {
            return false;
        }
        if (!workerClassName.equals(workSpec.workerClassName)) {
            return false;
        }
        if (inputMergerClassName != null ? !inputMergerClassName.equals(
                workSpec.inputMergerClassName) : workSpec.inputMergerClassName != null) {
            return false;
        }

        if (!constraints.equals(workSpec.constraints)) {
            return false;
        }
        if (!constraintsCopy.equals(workSpec.constraintsCopy)) {
            return false;
        }
        if (!outOfQuotaPolicy.equals(workSpec.outOfQuotaPolicy)) {
            return false;
        }
        if (backoffPolicy != workSpec.backoffPolicy) {
            return false;
        }
        return expeditedWorkPolicy == workSpec.expeditedWorkPolicy;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if workSpecId, state, workerClassName, either constraints
        // field, or either policy is null.
        int result = workSpecId.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + workerClassName.hashCode();
        result = 31 * result + (inputMergerClassName != null ? inputMergerClassName.hashCode() : 0);
        result = 31 * result + constraints.hashCode();
        result = 31 * result + constraintsCopy.hashCode();
        // Long fields are folded as x ^ (x >>> 32), the same result as Long.hashCode.
        result = 31 * result + (int) (initialDelay ^ (initialDelay >>> 32));
        result = 31 * result + (int) (periodDuration ^ (periodDuration >>> 32));
        result = 31 * result + (int) (flexDuration ^ (flexDuration >>> 32));
        result = 31 * result + outOfQuotaPolicy.hashCode();
        result = 31 * result + runAttemptCount;
        result = 31 * result + backoffPolicy.hashCode();
        result = 31 * result + (int) (backoffDelayDuration ^ (backoffDelayDuration >>> 32));
        result = 31 * result + (int) (lastEnqueueTime ^ (lastEnqueueTime >>> 32));
        result = 31 * result + (int) (scheduleRequestedAt ^ (scheduleRequestedAt >>> 32));
        result = 31 * result + (int) (runInTime ^ (runInTime >>> 32));
        result = 31 * result + (expedited ? 1 : 0);
        result = 31 * result + expeditedWorkPolicy.hashCode();
        return result;
    }

    /**
     * @return {@code true} if {@link #outOfQuotaPolicy} is specified, {@link
     * OutOfQuotaPolicy#NONE} by default.
     */
    public boolean hasOutOfQuotaPolicy() {
        // A null policy is not equal to NONE, so it also counts as specified.
        return !(OutOfQuotaPolicy.NONE.equals(outOfQuotaPolicy));
    }

    @Override
    public String toString() {
        // Shows only the id, so two different specs with the same id print alike.
        return "{WorkSpec: " + workSpecId + "}";
    }

    /**
     * A POJO containing the id and {@link WorkInfoState}.
     */
    public static class IdAndState {
        public String id;
        public WorkInfoState state;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses instanceof, so subclasses can compare equal, unlike the getClass check in
            // WorkSpec.equals.
            if (!(o instanceof IdAndState)) {
                return false;
            }
            IdAndState that = (IdAndState) o;
            if (state != that.state) {
                return false;
            }
            return id.equals(that.id);
        }

        @Override
        public int hashCode() {
            // Requires non-null id and state.
            int result = id.hashCode();
            result = 31 * result + state.hashCode();
            return result;
        }
    }
}
