/*
 * Renders an automaton's transitions as text, one "from-label->to" line per edge, with states
 * sorted by StateComparator.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Builds the textual representation of an {@link Automaton}. */
public class StateMachineDumper {
  public final Automaton automaton;
  public final Alphabet alphabet;

  public StateMachineDumper(Automaton automaton, Alphabet alphabet) {
    this.automaton = automaton;
    this.alphabet = alphabet;
  }

  public String stateLabel(TreeNode s) {
    int stateNumber = s.index;
    // Example: index 3, linked, not expanded, links null and depth 2 give ":s3=>2".
    String result =
        (s.linked ? ":" : "") + "s" + stateNumber + (s.expanded ? "^" : "");
    if (s.linked) {
      if (s.links != null) {
        result += "=>" + Arrays.toString(s.links);
      } else {
        result += "=>" + s.depth;
      }
    }
    return result;
  }

  @Override
  public String toString() {
    // Returns null, not an empty string, when the automaton has no alphabet or when no edge gets
    // printed.
    if (automaton.alphabet == null) {
      return null; // can't print without token names
    }
    StringBuilder buf = new StringBuilder();
    ArrayList<TreeNode> states = new ArrayList<>(automaton.states.keySet());
    Collections.sort(states, new StateComparator(automaton));
    for (TreeNode s : states) {
      int n = 0;
      if ( s.children!=null ) n = s.children.length;
      for (int i=0; i<n; i++) {
        TreeNode t = s.children[i];
        // Null children and children whose index is Integer.MAX_VALUE print no edge.
        if ( t!=null && t.index!=Integer.MAX_VALUE) {
          buf.append(stateLabel(s));
          // Child slot i is labelled with display name i - 1, so slot 0 asks for index -1.
          String label = ((Alphabet) alphabet).getDisplayName(i - 1);
          buf.append("-");
          buf.append(label);
          buf.append("->");
          buf.append(stateLabel(t));
          buf.append('\n');
        }
      }
    }
    String output = buf.toString();
    if ( output.length()==0 ) return null;
    return output;
  }
}
