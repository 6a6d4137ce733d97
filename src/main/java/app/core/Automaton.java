/*
 * Holds one decision's states in a HashMap keyed by the state itself, so lookups depend on
 * TreeNode's equals and hashCode staying fixed while a state is stored.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The prediction states a parser has built for one decision, each stored under itself so that an
 * equal state finds the stored one; alphabet names the token types for printing.
 */
public class Automaton {
    public final Map<TreeNode, TreeNode> states = new HashMap<TreeNode, TreeNode>();
    public Alphabet alphabet;
}
