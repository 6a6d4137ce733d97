/*
 * Encodes a MessagingEvent field by field. It pairs each of its 15 named ValueWriter descriptors
 * with a protobuf field number and hands each event field to the sink. The static block builds
 * each descriptor the same way: a ProtobufAnnotation with the tag number, in a one-entry map keyed
 * by annotation type. That map is then copied into an unmodifiable map. encode later writes the
 * fields in tag order through the sink, which decides how the values come out.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MessageEncoder implements ObjectEncoder {
    public static final MessageEncoder INSTANCE;
    public static final ValueWriter PROJECT_NUMBER;
    public static final ValueWriter MESSAGE_ID;
    public static final ValueWriter INSTANCE_ID;
    public static final ValueWriter MESSAGE_TYPE;
    public static final ValueWriter SDK_PLATFORM;
    public static final ValueWriter PACKAGE_NAME;
    public static final ValueWriter COLLAPSE_KEY;
    public static final ValueWriter PRIORITY;
    public static final ValueWriter TTL;
    public static final ValueWriter TOPIC;
    public static final ValueWriter BULK_ID;
    public static final ValueWriter EVENT;
    public static final ValueWriter ANALYTICS_LABEL;
    public static final ValueWriter CAMPAIGN_ID;
    public static final ValueWriter COMPOSER_LABEL;

    static {
        // All 15 tags share this one integer encoding, so changing it changes how every field is
        // written.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The singleton is created before the descriptors. Its encode only reads the descriptors
        // when called, not while the class is being built.
        INSTANCE = new MessageEncoder();
        // each descriptor carries a tag annotation with its field number
        Annotation annotation = new ProtobufAnnotation(1, encoding);
        // The map is keyed by the annotation's type, so each descriptor can find its tag through
        // that type.
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // The map was just created, so the null branch never runs. The descriptor always gets an
        // unmodifiable copy, and later changes to map would not reach it.
        PROJECT_NUMBER = new ValueWriter("projectNumber",
                map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map)), null);
        // Tags go up by one in declaration order. For example, messageId gets 2 and instanceId
        // gets 3.
        Annotation annotation1 = new ProtobufAnnotation(2, encoding);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        MESSAGE_ID = new ValueWriter("messageId",
                map1 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map1)), null);
        Annotation annotation2 = new ProtobufAnnotation(3, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        INSTANCE_ID = new ValueWriter("instanceId",
                map2 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map2)), null);
        Annotation annotation3 = new ProtobufAnnotation(4, encoding);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        MESSAGE_TYPE = new ValueWriter("messageType",
                map3 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map3)), null);
        Annotation annotation4 = new ProtobufAnnotation(5, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        SDK_PLATFORM = new ValueWriter("sdkPlatform",
                map4 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map4)), null);
        Annotation annotation5 = new ProtobufAnnotation(6, encoding);
        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        PACKAGE_NAME = new ValueWriter("packageName",
                map5 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map5)), null);
        Annotation annotation6 = new ProtobufAnnotation(7, encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        COLLAPSE_KEY = new ValueWriter("collapseKey",
                map6 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map6)), null);
        Annotation annotation7 = new ProtobufAnnotation(8, encoding);
        Map map7 = new HashMap<>();
        map7.put(annotation7.annotationType(), annotation7);
        PRIORITY = new ValueWriter("priority",
                map7 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map7)), null);
        Annotation annotation8 = new ProtobufAnnotation(9, encoding);
        Map map8 = new HashMap<>();
        map8.put(annotation8.annotationType(), annotation8);
        // ttl is the ninth descriptor, so its annotation carries tag 9.
        TTL = new ValueWriter("ttl",
                map8 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map8)), null);
        Annotation annotation9 = new ProtobufAnnotation(10, encoding);
        Map map9 = new HashMap<>();
        map9.put(annotation9.annotationType(), annotation9);
        TOPIC = new ValueWriter("topic",
                map9 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map9)), null);
        Annotation annotation10 = new ProtobufAnnotation(11, encoding);
        Map map10 = new HashMap<>();
        map10.put(annotation10.annotationType(), annotation10);
        BULK_ID = new ValueWriter("bulkId",
                map10 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map10)), null);
        Annotation annotation11 = new ProtobufAnnotation(12, encoding);
        Map map11 = new HashMap<>();
        map11.put(annotation11.annotationType(), annotation11);
        EVENT = new ValueWriter("event",
                map11 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map11)), null);
        Annotation annotation12 = new ProtobufAnnotation(13, encoding);
        Map map12 = new HashMap<>();
        map12.put(annotation12.annotationType(), annotation12);
        ANALYTICS_LABEL = new ValueWriter("analyticsLabel",
                map12 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map12)), null);
        Annotation annotation13 = new ProtobufAnnotation(14, encoding);
        Map map13 = new HashMap<>();
        map13.put(annotation13.annotationType(), annotation13);
        CAMPAIGN_ID = new ValueWriter("campaignId",
                map13 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map13)), null);
        Annotation annotation14 = new ProtobufAnnotation(15, encoding);
        Map map14 = new HashMap<>();
        map14.put(annotation14.annotationType(), annotation14);
        // composerLabel ends the sequence with tag 15. A new field would need the next unused
        // number so tags stay unique.
        COMPOSER_LABEL = new ValueWriter("composerLabel",
                map14 == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map14)), null);
    }

    /**
     * Writes the 15 fields in tag order, 1 through 15. The sink gets each descriptor together with
     * the raw field value.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not a MessagingEvent, or a target that is not a ValueSink, throws
        // ClassCastException before anything is written.
        MessagingEvent event = (MessagingEvent) value;
        ValueSink sink = (ValueSink) target;
        // No field is skipped here. Whether empty or default values are left out is up to the
        // sink.
        sink.add(PROJECT_NUMBER, event.projectNumber);
        sink.add(MESSAGE_ID, event.messageId);
        sink.add(INSTANCE_ID, event.instanceId);
        sink.add(MESSAGE_TYPE, event.messageType);
        sink.add(SDK_PLATFORM, event.sdkPlatform);
        sink.add(PACKAGE_NAME, event.packageName);
        sink.add(COLLAPSE_KEY, event.collapseKey);
        sink.add(PRIORITY, event.priority);
        sink.add(TTL, event.ttl);
        sink.add(TOPIC, event.topic);
        sink.add(BULK_ID, event.bulkId);
        sink.add(EVENT, event.event);
        sink.add(ANALYTICS_LABEL, event.analyticsLabel);
        sink.add(CAMPAIGN_ID, event.campaignId);
        sink.add(COMPOSER_LABEL, event.composerLabel);
    }
}
