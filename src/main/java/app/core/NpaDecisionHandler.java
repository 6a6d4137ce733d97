/*
 * Records NPA decisions and their timestamps in the state holder, gated by two flags read from
 * AppSettings2.instance, then calls syncState, which goes no further unless restrictNpa is on.
 */
package app.core;

public final class NpaDecisionHandler {
    public final MonotonicClock config;
    public final ComponentHolder state;
    public final AdFirebaseBridge store;

    public NpaDecisionHandler(MonotonicClock clock, ComponentHolder stateHolder, AdFirebaseBridge bridge) {
        this.config = clock;
        this.state = stateHolder;
        this.store = bridge;
    }

    public void applyNpaDecision(int decisionType, long timestamp) {
        ConfigFlag<Boolean> flag = Flags.ignoreNpaDecisions;
        AppSettings2 settings = AppSettings2.instance;

        // Nothing to do while decisions are ignored
        if (settings.flags.get(flag)) {
            return;
        }

        // Ignore decisions from the past
        if (timestamp - state.getNpaTimestamp() < 0L) {
            LogUtil.logVerbose("Receiving npa decision in the past, ignoring.");
            return;
        }

        ConfigFlag<Boolean> restrictionFlag = Flags.restrictNpa;
        // With restrictNpa off the decision is stored as -1 instead of decisionType, but the
        // timestamp still advances.
        if (!settings.flags.get(restrictionFlag)) {
            state.setNpaDecision(-1);
            state.setNpaTimestamp(timestamp);
        } else {
            state.setNpaDecision(decisionType);
            state.setNpaTimestamp(timestamp);
        }

        syncState();
    }

    public void syncState() {
        ConfigFlag<Boolean> restrictionFlag = Flags.restrictNpa;
        AppSettings2 settings = AppSettings2.instance;
        if (!settings.flags.get(restrictionFlag)) {
            return;
        }
        synchronized (store.pendingLock) {
        }
    }
}
