package app.core;

public final class MessagingEvent {

    public final long timestamp;
    public final String messageId;
    public final String topic;
    public final MessageType messageType;
    public final int priority;
    public final String body;
    public final int ttlSeconds;
    public final String title;
    public final String link;
    public final Platform platform;
    public final MessageEventType eventType;
    public final String sender;
    public final long deliveredAt;
    public final String data;
    public static final int DEFAULT_FLAGS;
    public final long collapseId;

    static {
        DEFAULT_FLAGS = 0;
        new Builder().build();
    }

    public MessagingEvent(final long timestamp, final String messageId, final String topic, final MessageType messageType, final Platform platform, final String title, final String body, final int ttlSeconds, final int priority, final String link, final long collapseId, final MessageEventType eventType, final String sender, final long deliveredAt, final String data) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.topic = topic;
        this.messageType = messageType;
        this.platform = platform;
        this.title = title;
        this.body = body;
        this.ttlSeconds = ttlSeconds;
        this.priority = priority;
        this.link = link;
        this.collapseId = collapseId;
        this.eventType = eventType;
        this.sender = sender;
        this.deliveredAt = deliveredAt;
        this.data = data;
    }

    public static final class Builder
    {
        public long timestamp;
        public String messageId;
        public String topic;
        public MessageType messageType;
        public Platform platform;
        public String title;
        public String body;
        public int ttlSeconds;
        public String link;
        public MessageEventType eventType;
        public String collapseId;
        public String data;

        public MessagingEvent build() {
            return new MessagingEvent(this.timestamp, this.messageId, this.topic, this.messageType, this.platform, this.title, this.body, MessagingEvent.DEFAULT_FLAGS, this.ttlSeconds, this.link, 0L, this.eventType, this.collapseId, 0L, this.data);
        }

        public Builder() {
            this.timestamp = 0L;
            this.messageId = "";
            this.topic = "";
            this.messageType = MessageType.UNKNOWN;
            this.platform = Platform.UNKNOWN_OS;
            this.title = "";
            this.body = "";
            this.ttlSeconds = 0;
            this.link = "";
            this.eventType = MessageEventType.UNKNOWN_EVENT;
            this.collapseId = "";
            this.data = "";
        }
    }


    public enum Platform implements EnumNumber
    {
        UNKNOWN_OS(0),
        ANDROID(1),
        IOS(2),
        WEB(3);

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
