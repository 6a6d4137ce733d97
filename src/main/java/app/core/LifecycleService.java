/*
 * Service that reports its own lifecycle through a LifecycleRegistry2, so observers can follow it
 * as a lifecycle owner. Each service callback forwards a matching event to the registry.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service implements LifecycleOwner {
    public final LifecycleRegistry2 registry = new LifecycleRegistry2(this);

    @Override
    public Lifecycle getLifecycle() {
        return this.registry.lifecycle;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding counts as a start, so a service that is only bound still reaches ON_START. It
        // returns null, so clients get no binder.
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        // ON_CREATE is sent before super.onCreate runs.
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP is sent before ON_DESTROY, so observers see the stop before destruction.
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No event is sent here. The base implementation calls onStart, which sends ON_START.
        return super.onStartCommand(intent, flags, startId);
    }
}
