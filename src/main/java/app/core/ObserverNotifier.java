/*
 * Delivers a state object to each registered observer by calling, through reflection, a method
 * whose name was given to the constructor. Observers may be stored directly or as WeakReferences,
 * and cleared weak references are skipped. Depending on runOnUiThread, the call runs inline or is
 * posted with OSUtils.runOnMainUIThread.
 */
package app.core;

import com.onesignal.OSUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ObserverNotifier<ObserverType, StateType> {
    public boolean runOnUiThread;
    public String methodName;
    public List<Object> observers;

    public ObserverNotifier(String methodName, boolean runOnUiThread) {
        this.methodName = methodName;
        this.runOnUiThread = runOnUiThread;
        this.observers = new ArrayList<>();
    }

    /**
     * Returns true when at least one observer declares a matching method. With runOnUiThread, that
     * result is returned before the posted calls have run. A null state throws
     * NullPointerException at state.getClass().
     */
    public boolean notifyObservers(StateType state) {
        boolean stateChanged = false;
        Object obsToNotify;
        for (Object obs : this.observers) {
            obsToNotify = null;
            if (obs instanceof WeakReference) {
                obsToNotify = ((WeakReference) obs).get();
            } else {
                obsToNotify = obs;
            }
            if (obsToNotify != null) {
                Class<?> observerClass = obsToNotify.getClass();
                try {
                    // getDeclaredMethod looks only at the observer's own class and needs the exact
                    // runtime class of state. For example, with methodName onChanged and a String
                    // state, onChanged(String) is found. onChanged(Object) or an inherited method
                    // gives NoSuchMethodException, which is printed, and that observer is skipped.
                    final Method method = observerClass.getDeclaredMethod(this.methodName, state.getClass());
                    method.setAccessible(true);
                    if (this.runOnUiThread) {
                        final Object finalObsToNotify = obsToNotify;
                        OSUtils.runOnMainUIThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // An exception thrown by the observer arrives wrapped in
                                    // InvocationTargetException and is printed, not rethrown.
                                    method.invoke(finalObsToNotify, state);
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        try {
                            method.invoke(obsToNotify, state);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    stateChanged = true;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        return stateChanged;
    }
}
