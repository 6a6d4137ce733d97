/*
 * Protobuf-lite style message with an int flags field and a payload ByteSequence. Its single
 * default instance is registered with ProtoMessage4 when the class loads, so builders and parsing
 * can start from it. Static helpers let outside code set the payload and clear the flags.
 */
package app.core;

public final class ProtoMessage extends ProtoMessage4<ProtoMessage, ProtoMessageBuilder> implements HolderProvider {


	private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

	static {
		ProtoMessage4.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
	}

	private int flags;
	private ByteSequence payload = ByteSequence.EMPTY;

	public static ProtoMessageBuilder newBuilder() {
		return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public final ByteSequence getPayload() {
		return this.payload;
	}

	public final int getFlags() {
		return this.flags;
	}

	/**
	 * Dispatches on the operation number minus one. For i=1 it returns the marker byte 1; i=3
	 * returns a MessageInfo, i=4 a new empty message, i=5 a new builder, and i=6 the default
	 * instance. Any other value returns null.
	 */
	public final Object dynamicMethod(int i, Object obj, Object obj2) {
		int i1 = i - 1;
		if (i1 == 0) {
			return (byte) 1;
		} else if (i1 == 2) {
			Object[] objArr = {"", ""};
			return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
		} else if (i1 == 3) {
			return new ProtoMessage();
		} else {
			if (i1 == 4) {
				return new ProtoMessageBuilder(null);
			}
			if (i1 != 5) {
				return null;
			}
			return DEFAULT_INSTANCE;
		}
	}

	public static ProtoMessage parseFrom(ByteSequence byteSequence, ExtensionRegistry extensionRegistry) {
		return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
	}

	public static ProtoMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

    public static void setPayload(ProtoMessage g, ByteSequence byteSequence) {
        g.payload = byteSequence;
    }

    public static void clearFlags(ProtoMessage g) {
		g.flags = 0;
	}
}
