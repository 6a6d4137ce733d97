/*
 * Writes timing settings into an ad request: apply builds a new TimingInfo from the enabled flag
 * and value fixed at construction, then sets it as the request's timing.
 */
package app.core;

public final class ConfigUpdater2 implements RequestModifier {

    public final boolean enabled;
    public final int value;

    @Override
    public final void apply(AdRequestBuilder builder) {
            boolean enabled = this.enabled;
            int value = this.value;
            int signalId = TimingSignalSource.SIGNAL_ID;
            MessageBuilder timingBuilder = TimingInfo.newBuilder();
            // enabled is written only when it differs from the new builder's current value, while
            // value is always written.
            if (((TimingInfo) timingBuilder.instance).getEnabled() != enabled) {
                // Before each write to a built builder, copyOnWrite runs and isBuilt is cleared;
                // the same guard comes before the write to the request builder.
                if (timingBuilder.isBuilt) {
                    timingBuilder.copyOnWrite();
                    timingBuilder.isBuilt = false;
                }
                TimingInfo.setEnabled((TimingInfo) timingBuilder.instance, enabled);
            }
            if (timingBuilder.isBuilt) {
                timingBuilder.copyOnWrite();
                timingBuilder.isBuilt = false;
            }
            TimingInfo.setValue((TimingInfo) timingBuilder.instance, value);
            TimingInfo requestInfo = (TimingInfo) timingBuilder.build();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            AdRequestProto.setTiming(builder.instance, requestInfo);
    }

    public ConfigUpdater2(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }
}
