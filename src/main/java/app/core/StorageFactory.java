/*
 * Supplies a new StorageImpl each time get is called, built from the seven suppliers passed to the
 * constructor. Each supplier is read once per call, in constructor order.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Implements the raw Supplier type, so get returns Object and callers must cast the result to
 * StorageImpl or one of its supertypes.
 */
public final class StorageFactory implements Supplier {
   public final Supplier<Context> contextProvider;
   public final Supplier<EventLogger2> eventLoggerProvider;
   public final Supplier<EventStore> eventStoreProvider;
   public final Supplier<UploadScheduler> schedulerProvider;
   public final Supplier<Executor> executorProvider;
   public final Supplier<TransactionGuard> uploaderProvider;
   public final Supplier<EventClock> clockProvider;

   public StorageFactory(Supplier<Context> contextProvider, Supplier<EventLogger2> eventLoggerProvider, Supplier<EventStore> eventStoreProvider, Supplier<UploadScheduler> schedulerProvider, Supplier<Executor> executorProvider, Supplier<TransactionGuard> uploaderProvider, Supplier<EventClock> clockProvider) {
      this.contextProvider = contextProvider;
      this.eventLoggerProvider = eventLoggerProvider;
      this.eventStoreProvider = eventStoreProvider;
      this.schedulerProvider = schedulerProvider;
      this.executorProvider = executorProvider;
      this.uploaderProvider = uploaderProvider;
      this.clockProvider = clockProvider;
   }

   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      EventLogger2 eventLogger = this.eventLoggerProvider.get();
      EventStore eventStore = this.eventStoreProvider.get();
      UploadScheduler scheduler = this.schedulerProvider.get();
      Executor executor = this.executorProvider.get();
      TransactionGuard uploader = this.uploaderProvider.get();
      EventClock clock = this.clockProvider.get();
      return new StorageImpl(context, eventLogger, eventStore, scheduler, executor, uploader, clock);
   }
}
