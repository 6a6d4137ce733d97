/*
 * Process-wide registry of core service objects, created eagerly as a single static instance. The
 * constructor builds every collaborator into a local variable first and then copies each one into
 * a public final field. Callers reach the services only through these fields.
 */
package app.core;

import android.os.Build;

public final class AppComponents {
  /**
   * Created during class initialization, so the first access to AppComponents constructs every
   * component listed below.
   */
  public static final AppComponents instance = new AppComponents();

  public final Storage storage;
  public final ViewObserverUtil telemetry;
  public final Network network;
  /**
   * Final fields are safely published once the constructor returns, so other threads that read
   * instance see them fully set.
   */
  public final SystemTimeSource keyStore;
  public final ErrorReporting clientInfo;
  public final ActivityInsets cache;
  public final Config config;
  public final AdFirebaseBridge notifier;
  public final WebViewFactory preferences;
  public final VolumeController requestQueue;
  public final Parser parser;
  public final DebugSignalHelper logger;
  public final ReaderImpl reader;
  public final NoOpHolder writer;
  public final Tracker tracker;
  public final Encoder encoder;
  public final SessionStore session;
  public final Dispatcher dispatcher;
  public final SchedulerImpl scheduler;
  public final SessionBase ioExecutor;
  public final HttpClient2 httpClient;
  public final FileOps fileOps;
  public final Placeholder3 validator;
  public final ServiceBinderApi serviceBinder;
  public final UrlBuilder urlBuilder;
  public final TimerImpl timer;
  public final EventBusImpl eventBus;

  public AppComponents() {
    Storage storage = new Storage();
    ViewObserverUtil telemetry = new ViewObserverUtil();
    Network network = new Network();
    // Uses the shared SystemTimeSource.INSTANCE rather than a new object, so every holder of this
    // field sees the same source.
    SystemTimeSource keyStore = SystemTimeSource.INSTANCE;
    // The API level decides the error-reporting variant. For example, SDK 27 fails the 28 check,
    // passes the 26 check and gets ErrorReportingApi26, and SDK 20 falls through to the base
    // ErrorReportingCompat.
    int sdkInt = Build.VERSION.SDK_INT;
    // Pick the implementation matching the running API level.
    ErrorReportingCompat clientInfo = sdkInt >= 28 ? new ErrorReportingApi28() : sdkInt >= 26 ? new ErrorReportingApi26() : sdkInt >= 24 ? new ErrorReportingApi24() : sdkInt >= 21 ? new ErrorReportingApi21() : new ErrorReportingCompat();
    ActivityInsets cache = new ActivityInsets();
    Config config = new Config();
    AdFirebaseBridge notifier = new AdFirebaseBridge();
    WebViewFactory preferences = new WebViewFactory();
    VolumeController requestQueue = new VolumeController();
    Parser parser = new Parser();
    DebugSignalHelper logger = new DebugSignalHelper();
    ReaderImpl reader = new ReaderImpl();
    NoOpHolder writer = new NoOpHolder();
    Tracker tracker = new Tracker();
    Encoder encoder = new Encoder();
    SessionStore session = new SessionStore();
    Dispatcher dispatcher = new Dispatcher();
    SchedulerImpl scheduler = new SchedulerImpl();
    SessionBase ioExecutor = new SessionBase();
    HttpClient2 httpClient = new HttpClient2();
    // The value for the fileOps field is a ServiceBinderImpl composed from a new ServiceConnector
    // and ServiceHandler.
    ServiceBinderImpl fileOps = new ServiceBinderImpl(new ServiceConnector(), new ServiceHandler());
    Placeholder3 validator = new Placeholder3();
    ServiceBinderApi serviceBinder = new ServiceBinderApi();
    UrlBuilder urlBuilder = new UrlBuilder();
    TimerImpl timer = new TimerImpl();
    EventBusImpl eventBus = new EventBusImpl();
    // Fields are assigned only after every constructor above has returned. If any one of them
    // throws, construction fails as a whole.
    this.storage = storage;
    this.telemetry = telemetry;
    this.network = network;
    this.keyStore = keyStore;
    this.clientInfo = clientInfo;
    this.cache = cache;
    this.config = config;
    this.notifier = notifier;
    this.preferences = preferences;
    this.requestQueue = requestQueue;
    this.parser = parser;
    this.logger = logger;
    this.reader = reader;
    this.writer = writer;
    this.tracker = tracker;
    this.encoder = encoder;
    this.session = session;
    this.dispatcher = dispatcher;
    this.scheduler = scheduler;
    this.ioExecutor = ioExecutor;
    this.httpClient = httpClient;
    this.fileOps = fileOps;
    this.validator = validator;
    this.serviceBinder = serviceBinder;
    this.urlBuilder = urlBuilder;
    this.timer = timer;
    this.eventBus = eventBus;
  }
}
