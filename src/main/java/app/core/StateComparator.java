/*
 * Comparator ordering TreeNode objects by ascending index; the automaton argument is not kept.
 */
package app.core;

import java.util.Comparator;

public class StateComparator implements Comparator {
        public StateComparator(Automaton automaton) {
        }

        @Override
        public int compare(Object obj1, Object obj2) {
            TreeNode node1 = (TreeNode)obj1;
            TreeNode node2 = (TreeNode)obj2;

            // Both arguments must be TreeNodes or the casts throw; a negative result puts node1
            // first.
            return (node1.index - node2.index);
        }
    }
