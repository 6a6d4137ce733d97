// Stand-in for Play services' listener keys (ListenerHolder.ListenerKey).
package app.core;

/** Keys of the listeners registered with an API's client manager. */
public final class ClientKeys {
    /** Identifies a listener by the listener and a tag. */
    public static final class Key<L> {
        public final L listener;
        public final String tag;

        public Key(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key<?> other = (Key<?>) o;
            return listener == other.listener && tag.equals(other.tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }
}
