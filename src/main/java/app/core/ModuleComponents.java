/*
 * Groups the collaborators copied from a builder with a ResponseInfoHolder of its own.
 * registerListeners hooks load events on the pause dispatcher and registers an adapter that holds
 * this object; stop passes null to the producer set's tertiary signals.
 */
package app.core;

public class ModuleComponents {
 public final AdResponseInfo base;
 public final AdConfig session;
 public final SignalProducerSet navigator;
 public final PauseDispatcher eventBus;
 public final LifecycleHandler lifecycle;
 public final Storage storage;
 public final AdEventRelay settings;
 public final ListenerRegistry listeners;
 public final ResponseInfoHolder responseInfoHolder = new ResponseInfoHolder();

 public ModuleComponents(ModuleComponentsBuilder builder){
  base = builder.base;
  session = builder.session;
  navigator = builder.navigator;
  eventBus = builder.eventBus;
  lifecycle = builder.lifecycle;
  storage = builder.storage;
  settings = builder.settings;
  listeners = builder.listeners;
 }

 public void registerListeners(){
  // Each load event on the bus is forwarded to AdLoadListener.onAdLoaded.
  eventBus.notifyAll(AdLoadListener::onAdLoaded);
  // The adapter gets this instance, whose fields the constructor has all set before any call can
  // reach here.
  listeners.register(new ListenerAdapter3(this));
 }

 public void stop(){
  navigator.addTertiarySignals(null);
 }
}
