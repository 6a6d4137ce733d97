/*
 * Static, process-wide registry built from three concurrent maps that every caller shares: key
 * type URL to key manager, key type URL to a new-key flag, and primitive class to wrapper. The
 * registering methods are synchronized and always write the first two maps together. newKey and
 * getPrimitive read without locking and look the manager up by type URL. They fail when nothing
 * was registered for it, so a type must be registered before its keys are made or used.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The registry of the crypto library: the key manager of each key type URL, whether new keys of
 * that type may be made, and the wrapper of each primitive class.
 */
public final class PrimitiveRegistry2 {
    private static final ConcurrentMap<String, KeyTypeManagerBase> keyManagers = new ConcurrentHashMap<>();
    /**
     * Holds an entry for exactly the type URLs in keyManagers, since both maps are written
     * together under the class lock. The Boolean unboxing reads below rely on that.
     */
    private static final ConcurrentMap<String, Boolean> newKeyAllowed = new ConcurrentHashMap<>();
    private static final ConcurrentMap<Class<?>, ClassPairConverter<?, ?>> wrappers = new ConcurrentHashMap<>();

    private PrimitiveRegistry2() {
    }

    /** Registers the wrapper of its primitive class; another wrapper class for it fails. */
    public static synchronized void register(ClassPairConverter<?, ?> wrapper) throws GeneralSecurityException {
        Class<?> primitiveClass = wrapper.getProtoClass();
        ClassPairConverter<?, ?> existing = wrappers.get(primitiveClass);
        // Registering the same wrapper class again passes and replaces the stored instance. Only a
        // different class for the same primitive class is rejected.
        if (existing != null && !existing.getClass().equals(wrapper.getClass())) {
            throw new GeneralSecurityException("primitive wrapper for " + primitiveClass.getName()
                    + " is already registered as " + existing.getClass().getName());
        }
        wrappers.put(primitiveClass, wrapper);
    }

    /**
     * Registers the key manager of its key type; another manager class for the type, or allowing
     * new keys where they were disallowed, fails.
     */
    public static synchronized void registerKeyManager(KeyTypeManagerBase manager, boolean allowNewKeys)
            throws GeneralSecurityException {
        String typeUrl = manager.getKeyType();
        KeyTypeManagerBase existing = keyManagers.get(typeUrl);
        if (existing != null) {
            if (!existing.getClass().equals(manager.getClass())) {
                throw new GeneralSecurityException("key manager for " + typeUrl + " is already registered as "
                        + existing.getClass().getName());
            }
            // The flag can be lowered but never raised again. For example, registering with true
            // and then false succeeds and stores false, and a later registration with true fails
            // here.
            if (allowNewKeys && !newKeyAllowed.get(typeUrl)) {
                throw new GeneralSecurityException("new keys are already disallowed for key type " + typeUrl);
            }
        }
        // Also reached on a repeat registration, so the newer manager instance and flag replace
        // the old ones.
        keyManagers.put(typeUrl, manager);
        newKeyAllowed.put(typeUrl, allowNewKeys);
    }

    /** Registers a private key manager and its public key manager; new keys only of the private type. */
    public static synchronized void registerAll(KeyTypeManagerBase privateManager, KeyTypeManagerBase publicManager,
            boolean allowNewKeys) throws GeneralSecurityException {
        // The private manager goes first. If that call throws, the public manager is never
        // registered, but a failure on the public manager leaves the private one in place.
        registerKeyManager(privateManager, allowNewKeys);
        registerKeyManager(publicManager, false);
    }

    /** A new key of the template's type, made by its key manager's factory from the template's format. */
    public static ProtoMessage4 newKey(TypeUrlHolder template) throws GeneralSecurityException {
        String typeUrl = template.getTypeUrl();
        KeyTypeManagerBase manager = getKeyManager(typeUrl);
        // Checked after the lookup, so an unknown type reports a missing manager rather than a
        // refused operation.
        if (!newKeyAllowed.get(typeUrl)) {
            throw new GeneralSecurityException("newKey-operation not permitted for key type " + typeUrl);
        }
        KeyProtoFactory factory = manager.keyFactory();
        // The manager's factory parses the template's value as a key format, builds a key from
        // that format, and the key is cast to ProtoMessage4.
        return (ProtoMessage4) factory.createKey(factory.parseKeyFormat(template.getValue()));
    }

    /** The primitive of the serialized key of the given type, checked by its key manager. */
    public static <P> P getPrimitive(String typeUrl, ByteSequence serializedKey, Class<P> primitiveClass)
            throws GeneralSecurityException {
        KeyTypeManagerBase manager = getKeyManager(typeUrl);
        // Class.equals demands the exact class, so asking for a superclass or an implemented
        // interface is rejected.
        if (!primitiveClass.equals(manager.primitiveFactory.primitiveClass)) {
            throw new GeneralSecurityException("key manager for " + typeUrl + " does not make "
                    + primitiveClass.getName());
        }
        ProtoMessage4 key = manager.parseKey(serializedKey);
        // Validation runs before conversion, so a parsed key that the manager rejects never
        // becomes a primitive.
        manager.validateKey(key);
        return primitiveClass.cast(manager.primitiveFactory.convert(key));
    }

    private static KeyTypeManagerBase getKeyManager(String typeUrl) throws GeneralSecurityException {
        KeyTypeManagerBase manager = keyManagers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }
}
