/*
 * Holds three optional settings fields, name, value and flag, each with a presence bit in
 * bitField0. A shared default instance is registered with ProtoMessage4 when the class loads. The
 * static setters write a field and set its bit, and dynamicMethod answers the base class's
 * numbered requests.
 */
package app.core;

public final class ProtoSettingsMessage extends ProtoMessage4<ProtoSettingsMessage, ProtoSettingsBuilder>
    implements HolderProvider
{

    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flag;
    private String name;
    private long value;

    public ProtoSettingsMessage()
    {
        // name starts non-null, with no presence bit set.
        name = "";
    }

    public static ProtoSettingsBuilder newBuilder()
    {
        return (ProtoSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj1)
    {
        // i is shifted down by one: i=1 returns Byte 1, i=3 a MessageInfo on the default instance,
        // i=4 a new message, i=5 a new builder and i=6 the default instance. i=2 or any other
        // value returns null.
        switch(i - 1)
        {
        case 1: // '\001'
        default:
            return null;

        case 0: // '\0'
            return Byte.valueOf((byte)1);

        case 2: // '\002'
            Object objects[] = new Object[4];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            objects[3] = "";
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);

        case 3: // '\003'
            return new ProtoSettingsMessage();

        case 4: // '\004'
            return new ProtoSettingsBuilder(null);

        case 5: // '\005'
            return DEFAULT_INSTANCE;
        }
    }

    public static void setValue(ProtoSettingsMessage message, long newValue)
    {
        // Presence bits are name 1, value 2 and flag 4; setting name and then flag leaves
        // bitField0 at 5.
        message.bitField0 = 2 | message.bitField0;
        message.value = newValue;
    }

    public static void setFlag(ProtoSettingsMessage message, boolean newFlag)
    {
        message.bitField0 = 4 | message.bitField0;
        message.flag = newFlag;
    }

    public static ProtoSettingsMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ProtoSettingsMessage message, String newName)
    {
        message.bitField0 = 1 | message.bitField0;
        message.name = newName;
    }

    static 
    {
        DEFAULT_INSTANCE = new ProtoSettingsMessage();
        ProtoMessage4.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }
}
