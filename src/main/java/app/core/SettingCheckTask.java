/*
 * Reflective task that calls a static method with the app context and records the boolean result
 * as a status on the shared response builder. Status is set to 3 before the call, then to 2 for
 * true or 1 for false. A status still at 3 after a normal return therefore means the setting was
 * not found.
 */
package app.core;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingCheckTask extends ReflectiveTask {

    public SettingCheckTask(SharedState2 state, SignalRequest request, int sequenceId) {
        super(
                state,
                "pECbn1i7ArZz8HseR71ZVkvFfTp84DNv2haWC1WmGQudMO74UcIxEa2NyELtzZhK",
                "LbaQh8VAFWEQeupBiMdSh8EgMse5yKT8p6jkCYTG+aQ=",
                request,
                sequenceId,
                49);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // an already built message is copied before it is changed
        synchronized (this.builder) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalResponse.setStatus((SignalResponse) builder.instance, 3);
        }
        try {
            // Comparing with true unboxes the result, so a null return throws
            // NullPointerException.
            boolean isEnabled = true == (Boolean) method.invoke(null, state.context);
            // The lock is not held during the reflective call, so it is taken again for the second
            // write.
            synchronized (this.builder) {
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalResponse.setStatus((SignalResponse) builder.instance, isEnabled ? 2 : 1);
            }
        } catch (InvocationTargetException e) {
            // Only a missing setting is absorbed, leaving the status at 3. Any other failure from
            // the invoked method is rethrown.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
