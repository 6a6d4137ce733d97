/*
 * Immutable record describing one messaging event: project, IDs, message type, platform, delivery
 * settings and labels. Instances come from the nested Builder, whose defaults are zero, empty
 * strings and the UNKNOWN enum constants. build always passes DEFAULT_FLAGS (0) as priority and 0
 * for bulkId and campaignId, so none of those three can be set through the builder. Each enum
 * exposes a fixed integer through EnumNumber.
 */
package app.core;

public final class MessagingEvent {

    public final long projectNumber;
    public final String messageId;
    public final String instanceId;
    public final MessageType messageType;
    public final int ttl;
    public final String collapseKey;
    public final int priority;
    public final String packageName;
    public final String topic;
    public final Platform sdkPlatform;
    public final MessageEventType event;
    public final String analyticsLabel;
    public final long campaignId;
    public final String composerLabel;
    /**
     * Supplies the priority value in every event built by Builder.
     */
    public static final int DEFAULT_FLAGS;
    public final long bulkId;

    static {
        DEFAULT_FLAGS = 0;
        // Builds and discards one default event at class load. It runs after DEFAULT_FLAGS is
        // assigned, so its priority reads 0.
        new Builder().build();
    }

    /**
     * Parameter order differs from field order, and priority and ttl are adjacent ints, so
     * swapping them still compiles and silently mixes up the two values.
     */
    public MessagingEvent(final long projectNumber, final String messageId, final String instanceId, final MessageType messageType, final Platform sdkPlatform, final String packageName, final String collapseKey, final int priority, final int ttl, final String topic, final long bulkId, final MessageEventType event, final String analyticsLabel, final long campaignId, final String composerLabel) {
        this.projectNumber = projectNumber;
        this.messageId = messageId;
        this.instanceId = instanceId;
        this.messageType = messageType;
        this.sdkPlatform = sdkPlatform;
        this.packageName = packageName;
        this.collapseKey = collapseKey;
        this.priority = priority;
        this.ttl = ttl;
        this.topic = topic;
        this.bulkId = bulkId;
        this.event = event;
        this.analyticsLabel = analyticsLabel;
        this.campaignId = campaignId;
        this.composerLabel = composerLabel;
    }

    /**
     * Builder with public mutable fields that are set directly before build. It has no fields for
     * priority, bulkId or campaignId.
     */
    public static final class Builder
    {
        public long projectNumber;
        public String messageId;
        public String instanceId;
        public MessageType messageType;
        public Platform sdkPlatform;
        public String packageName;
        public String collapseKey;
        public int ttl;
        public String topic;
        public MessageEventType event;
        public String analyticsLabel;
        public String composerLabel;

        public MessagingEvent build() {
            // Positions must match the constructor: DEFAULT_FLAGS fills priority, the first 0L
            // fills bulkId and the second 0L fills campaignId.
            return new MessagingEvent(this.projectNumber, this.messageId, this.instanceId, this.messageType, this.sdkPlatform, this.packageName, this.collapseKey, MessagingEvent.DEFAULT_FLAGS, this.ttl, this.topic, 0L, this.event, this.analyticsLabel, 0L, this.composerLabel);
        }

        public Builder() {
            this.projectNumber = 0L;
            this.messageId = "";
            this.instanceId = "";
            this.messageType = MessageType.UNKNOWN;
            this.sdkPlatform = Platform.UNKNOWN_OS;
            this.packageName = "";
            this.collapseKey = "";
            this.ttl = 0;
            this.topic = "";
            this.event = MessageEventType.UNKNOWN_EVENT;
            this.analyticsLabel = "";
            this.composerLabel = "";
        }
    }


    public enum Platform implements EnumNumber
    {
        UNKNOWN_OS(0),
        ANDROID(1),
        IOS(2),
        WEB(3);

        /**
         * Numbers are given explicitly, so they stay fixed if constants are reordered; the same
         * holds in the other two enums.
         */
        public final int number;

        private Platform(final int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return this.number;
        }
    }

    public enum MessageType implements EnumNumber
    {
        UNKNOWN(0),
        DATA_MESSAGE(1),
        TOPIC(2),
        DISPLAY_NOTIFICATION(3);

        public final int number;

        private MessageType(final int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return this.number;
        }
    }

    public enum MessageEventType implements EnumNumber
    {
        UNKNOWN_EVENT(0),
        MESSAGE_DELIVERED(1),
        MESSAGE_OPEN(2);

        public final int number;

        private MessageEventType(final int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return this.number;
        }
    }
}
