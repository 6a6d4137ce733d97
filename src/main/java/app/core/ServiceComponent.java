/*
 * Wires a graph of providers for ad jobs and their scheduler from a module, an ads component, a
 * request module and a task-runnable pair. Listener providers from the ads component are gathered
 * into set providers, which feed a signal producer, a pause dispatcher and a task factory.
 * Request-derived providers feed a config source. All of these meet in the job factory, which the
 * scheduler factory combines with worker, runnable and executor providers. Several factories are
 * wrapped in DoubleCheckProvider unless they already are one.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceComponent {
  public final ModuleComponent module;
  public final AdsComponent4 adsComponent;
  public final Provider2<AdResponseInfo> dataProvider;
  public final Provider2<AdConfig> statusProvider;
  public final Provider2<Set<ListenerEntry<ContextListener>>> listenersProvider;
  public final Provider2<SignalProducerSet> listenerSetProvider;
  public final Provider2<Set<ListenerEntry<AdLoadListener>>> eventListenersProvider;
  public final Provider2<PauseDispatcher> eventProvider;
  public final Provider2<String> idProvider;
  public final Provider2<CommonConfig> versionProvider;
  public final Provider2<ConfigSource> configProvider;
  public final Provider2<AdEventRelay> clockProvider;
  public final Provider2<Set<ListenerEntry<TaskListener>>> taskListenersProvider;
  public final Provider2<TaskSource> taskProvider;
  public final Provider2<JobSource> jobProvider;
  public final Provider2<WorkerSource> workerProvider;
  public final Provider2<Runnable> runnableProvider;
  public final Provider2<SchedulerSource> schedulerProvider;

  public ServiceComponent(
      final ModuleComponent modul,
      final AdsComponent4 object,
      final RequestModule httpProtocolRes,
      final TaskRunnablePair threadRunnable) {
    this.module = modul;
    this.adsComponent = object;
    this.dataProvider = new ResponseInfoFactory(httpProtocolRes);
    this.statusProvider = new AdConfigFactory(httpProtocolRes);
    int setSize = SetProvider.MIN_SIZE;
    // This SetProvider gets an empty first list and, in its second list, two entries from the ads
    // component.
    List listenerProviders = Collections.emptyList();
    ArrayList listenerSetProviders = new ArrayList<>(2);
    listenerSetProviders.add(object.listenerSetProvider);
    listenerSetProviders.add(object.onceProvider);
    this.listenersProvider = new SetProvider<>(listenerProviders, listenerSetProviders);
    SignalProducerFactory signalProducerFactory = new SignalProducerFactory(listenersProvider);
    Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
    // The factory is wrapped only when it is not already a DoubleCheckProvider, which prevents a
    // double wrap. The same check repeats for the dispatcher, the relay and the scheduler.
    this.listenerSetProvider = (Object) signalProducerFactory instanceof DoubleCheckProvider
        ? signalProducerFactory
        : new DoubleCheckProvider<>(signalProducerFactory);
    // The event set takes four ads-component entries in its first list and three in its second.
    // The adds are interleaved, but each list's capacity matches its final count.
    ArrayList eventProviders = new ArrayList<>(4);
    ArrayList eventSetProviders = new ArrayList<>(3);
    eventProviders.add(object.viewProvider);
    eventProviders.add(object.viewProviderB);
    eventProviders.add(object.viewProviderC);
    eventSetProviders.add(object.signalSetProviderB);
    eventSetProviders.add(object.observerProvider);
    eventSetProviders.add(object.callbackProvider);
    eventProviders.add(object.viewProviderD);
    this.eventListenersProvider = new SetProvider<>(eventProviders, eventSetProviders);
    PauseDispatcherFactory pauseDispatcherFactory = new PauseDispatcherFactory(eventListenersProvider);
    this.eventProvider = (Object) pauseDispatcherFactory instanceof DoubleCheckProvider
        ? pauseDispatcherFactory
        : new DoubleCheckProvider<>(pauseDispatcherFactory);
    this.idProvider = new RequestIdFactory(httpProtocolRes);
    this.versionProvider = new CommonConfigFactory(httpProtocolRes);
    Provider2<AdType> typeProvider = object.typeProvider;
    // configProvider reads statusProvider, idProvider and versionProvider, so those must be
    // assigned earlier in the constructor. The factories below follow the same rule.
    this.configProvider =
        new ConfigSourceFactory(statusProvider, idProvider, typeProvider, versionProvider);
    // The relay factory is a shared singleton rather than being built from the constructor
    // arguments.
    AdEventRelayFactory relayFactory = AdEventRelayModule.INSTANCE;
    this.clockProvider = (Object) relayFactory instanceof DoubleCheckProvider
        ? relayFactory
        : new DoubleCheckProvider<>(relayFactory);
    // The task listener set gets sessionSetProvider in its first list and callbackProviderB in its
    // second, whatever order the adds happen in.
    ArrayList taskProviders = new ArrayList<>(1);
    ArrayList taskSetProviders = new ArrayList<>(1);
    taskSetProviders.add(object.callbackProviderB);
    taskProviders.add(object.sessionSetProvider);
    this.taskListenersProvider = new SetProvider<>(taskProviders, taskSetProviders);
    this.taskProvider = new TaskFactory(taskListenersProvider);
    Provider2<CallbackRegistry> callbackSetProvider = object.callbackSetProvider;
    // The job factory receives eight providers: response info, config, listener set, pause
    // dispatcher, callback registry, config source, relay and task.
    this.jobProvider =
        new AdJobFactory(
            this.dataProvider,
            statusProvider,
            listenerSetProvider,
            eventProvider,
            callbackSetProvider,
            configProvider,
            clockProvider,
            taskProvider);
    // The worker and runnable providers are both derived from the same task-runnable pair.
    this.workerProvider = new WorkerFactory(threadRunnable);
    this.runnableProvider = new RunnableFactory(threadRunnable);
    Provider2<Executor> executorProvider = modul.executorProvider;
    Provider2 schedulerFactory =
        new SchedulerFactory(jobProvider, workerProvider, this.runnableProvider, executorProvider);
    // Same wrap-once check as above, written with the branches reversed.
    this.schedulerProvider = !(schedulerFactory instanceof DoubleCheckProvider)
        ? new DoubleCheckProvider<>(schedulerFactory)
        : schedulerFactory;
  }
}
