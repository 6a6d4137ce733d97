/*
 * Forwards each parse callback to every listener in one collection, in the collection's iteration
 * order, so several listeners can watch one parse as if they were a single listener.
 */
package app.core;

import java.util.BitSet;
import java.util.Collection;
import java.util.Objects;

public class CompositeListener implements ParseListener {
  /**
   * The reference is kept as given, so later changes to that collection change who receives the
   * callbacks.
   */
  public final Collection<? extends ParseListener> delegates;

  public CompositeListener(Collection<? extends ParseListener> delegates) {
    // A null collection is rejected here, so the forwarding loops cannot fail on it later. An
    // empty collection turns every callback into a no-op.
    Objects.requireNonNull(delegates, "delegates");
    this.delegates = delegates;
  }

    @Override
    public void onStart(BaseParser parser, Automaton auto,
            int startState, int endState, BitSet set, ParseState state) {
        // An exception from one listener ends the loop, and listeners later in the order miss that
        // callback. The other three methods behave the same way.
        for (ParseListener listener : delegates) {
            listener.onStart(parser, auto, startState, endState, set, state);
        }
    }

    @Override
    public void onFlag(BaseParser parser, Automaton auto,
            int startState, int endState, boolean value, BitSet set, ParseState state) {
        for (ParseListener listener : delegates) {
            listener.onFlag(parser, auto, startState, endState, value, set, state);
        }
    }

    @Override
    public void onValue(RequestSpec<?, ?> node, Object value,
                        int startState, int endState, String key,
                        RequestException exception) {
        for (ParseListener listener : delegates) {
            listener.onValue(node, value, startState, endState, key, exception);
        }
    }

    @Override
    public void onEnd(BaseParser parser, Automaton auto,
                      int startState, int endState,
                      int mark, ParseState state) {
        for (ParseListener listener : delegates) {
            listener.onEnd(parser, auto, startState, endState, mark, state);
        }
    }
}
