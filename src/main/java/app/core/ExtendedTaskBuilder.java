/*
 * Builds the task list for a signal request: the parent's tasks, plus one ExtendedSignalTask when
 * the state has an extension and extended mode is on.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExtendedTaskBuilder extends GestureTrackerImpl {
    public static final int FLAGS;

    public ExtendedTaskBuilder(Context context, String s, boolean flag) {
        super(context, s, flag);
    }

    @Override
    public final List<Callable<Void>> getTasks(SharedState2 state, Context context, SignalRequest request, EchoBuffer buffer) {
        // With no extension or with extended mode off, the parent's list is returned unchanged.
        if (state.extension == null || !this.extendedEnabled) {
            return super.getTasks(state, context, request, null);
        }
        // The task id is read from the state once and given to the extra task.
        int taskId = state.getTaskId();
        ArrayList<Callable<Void>> list = new ArrayList<Callable<Void>>();
        list.addAll(super.getTasks(state, context, request, null));
        list.add(new ExtendedSignalTask(state, request, taskId));
        return list;
    }

    static {
        FLAGS = 0;
    }
}
