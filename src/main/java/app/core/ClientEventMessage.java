/*
 * Generated-style message for a client event record: app and package identity, device, session and
 * app info, a user ID, a list of event configs and several string lists. Static setters store a
 * field and set its presence bit in bitField0, and list adders swap an unmodifiable list for a
 * mutable copy before appending. dynamicMethod dispatches the base class's operations by number:
 * the initialization memo, schema info, a new instance, a builder or the shared default.
 */
package app.core;

import java.util.List;

public final class ClientEventMessage extends ProtoMessage4<ClientEventMessage, ClientEventBuilder> implements HolderProvider {
  /**
   * Shared default, registered with the base class when the class loads; newBuilder and
   * clearUserId read from it.
   */
  private static final ClientEventMessage DEFAULT_INSTANCE = new ClientEventMessage();

  static {
    ProtoMessage4.registerDefaultInstance(ClientEventMessage.class, DEFAULT_INSTANCE);
  }

  public final List<PushMessageConfig> getEventsList() {
    return this.events;
  }

  public final String getUserId() {
    return this.userId;
  }

  public final String getPackageName() {
    return this.packageName;
  }

  private String appId = "";

  private String appVersion = "";

  private int sourceType;

  private String packageName = "";

  private ImageProto appInfo;

  private DeviceInfoProto deviceInfo;

  private String userId = "";

  private MutableList<PushMessageConfig> events;

  private SessionInfoProto sessionInfo;

  /**
   * Presence bits: 1 sourceType, 4 packageName, 8 appVersion, 32 deviceInfo, 64 userId, 128
   * appInfo, 8192 sessionInfo.
   */
  private int bitField0;

  private MutableList<String> tags;

  private int platform;

  private ByteSequence extras;

  private boolean testMode;

  private boolean optedOut;

  private boolean debugEnabled;

  private String locale;

  private MutableList<String> experimentIds;

  private MutableList<String> featureFlags;

  private byte memoizedIsInitialized;

  public ClientEventMessage() {
    // dynamicMethod case 0 returns this value, and its default branch overwrites it with 0 or 1.
    this.memoizedIsInitialized = 2;
    this.events = (MutableList<PushMessageConfig>) (MutableList) ProtoArrayList.EMPTY_LIST;
    this.tags = (MutableList<String>) (MutableList) ProtoArrayList.EMPTY_LIST;
    this.locale = "";
    this.extras = ByteSequence.EMPTY;
    // experimentIds and featureFlags start as the same shared empty list as tags; each adder swaps
    // in its own mutable copy before appending, so the lists part once written.
    this.experimentIds = this.tags;
    this.featureFlags = this.tags;
  }

  public static ClientEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClientEventBuilder newBuilder() {
    return (ClientEventBuilder) ClientEventMessage.DEFAULT_INSTANCE.createBuilder();
  }

  public static void setSessionInfo(ClientEventMessage clientEvent, SessionInfoProto sessionInfo) {
    // getClass() throws NullPointerException on a null argument before anything is stored.
    sessionInfo.getClass();
    clientEvent.sessionInfo = sessionInfo;
    clientEvent.bitField0 |= 8192;
  }

  public static void addAllExperimentIds(ClientEventMessage clientEvent, Iterable<String> iterable) {
    MutableList<String> tmpArray = clientEvent.experimentIds;
    if (!tmpArray.isModifiable()) {
      clientEvent.experimentIds = ProtoMessage4.mutableCopy(tmpArray);
    }
    ListHelper.addAll(iterable, clientEvent.experimentIds);
  }

  /**
   * No null check is done here, unlike setAppVersion and setPackageName.
   */
  public static void setUserId(ClientEventMessage clientEvent, String userId) {
    clientEvent.bitField0 |= 64;
    clientEvent.userId = userId;
  }

  public static void setDeviceInfo(ClientEventMessage clientEvent, DeviceInfoProto deviceInfo) {
    deviceInfo.getClass();
    clientEvent.deviceInfo = deviceInfo;
    clientEvent.bitField0 |= 32;
  }

  public static void clearUserId(ClientEventMessage clientEvent) {
    // -65 is ~64, which clears only the userId bit; the value goes back to the default instance's
    // userId.
    clientEvent.bitField0 &= -65;
    clientEvent.userId = DEFAULT_INSTANCE.userId;
  }

  public static void setAppVersion(ClientEventMessage clientEvent, String appVersion) {
    appVersion.getClass();
    clientEvent.bitField0 |= 8;
    clientEvent.appVersion = appVersion;
  }

  public static void addAllFeatureFlags(ClientEventMessage clientEvent, Iterable<String> iterable) {
    MutableList<String> tmpArray = clientEvent.featureFlags;
    if (!tmpArray.isModifiable()) {
      clientEvent.featureFlags = ProtoMessage4.mutableCopy(tmpArray);
    }
    ListHelper.addAll(iterable, clientEvent.featureFlags);
  }

  public static void setSourceType(ClientEventMessage clientEvent, int value) {
    // Stores the value minus one, e.g. 3 is stored as 2.
    clientEvent.sourceType = value + -1;
    clientEvent.bitField0 |= 1;
  }

  public static void setAppInfo(ClientEventMessage clientEvent, ImageProto imageProto) {
    imageProto.getClass();
    clientEvent.appInfo = imageProto;
    clientEvent.bitField0 |= 128;
  }

  public static void setPackageName(ClientEventMessage clientEvent, String packageName) {
    packageName.getClass();
    clientEvent.bitField0 |= 4;
    clientEvent.packageName = packageName;
  }

  /**
   * Rejects null first, then copies the list if it is still unmodifiable, so the shared empty list
   * is never appended to.
   */
  public static void addEvent(ClientEventMessage clientEvent, PushMessageConfig event) {
    event.getClass();
    MutableList<PushMessageConfig> tmpArray = clientEvent.events;
    if (!tmpArray.isModifiable()) {
      clientEvent.events = ProtoMessage4.mutableCopy(tmpArray);
    }
    clientEvent.events.add(event);
  }

  @Override
  public final Object dynamicMethod(int which, Object arg, Object arg2) {
    // which is 1-based: 1 returns the memo, 3 the schema, 4 a new message, 5 a builder, 6 the
    // default; 2 and any other value fall to default, which sets the memo to 1 when arg is
    // non-null and 0 otherwise.
    switch (which - 1) {
      case 0: {
        return this.memoizedIsInitialized;
      }
      case 2: {
        return new MessageInfo(ClientEventMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", PushMessageConfig.class, "", "", "", "", "", "", PlatformVerifier.INSTANCE, "", SourceTypeVerifier.INSTANCE, "", "", "", "", "", "", ""});
      }
      case 3: {
        return new ClientEventMessage();
      }
      case 4: {
        return new ClientEventBuilder(null);
      }
      case 5: {
        return ClientEventMessage.DEFAULT_INSTANCE;
      }
      default:
        this.memoizedIsInitialized = ((byte) (arg == null ? 0 : 1));
        return null;
    }
  }
}
