// Stand-in for AndroidX's FragmentTransaction.
package app.core;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** A set of fragment operations to commit together; ops holds them in order. */
public abstract class PendingTransaction {
    public final ArrayList<Op> ops = new ArrayList<>();

    /** One operation (cmd 3: remove) on a fragment. */
    public static final class Op {
        public final int cmd;
        public final Fragment fragment;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public void addOp(Op op) {
        // Unlike AndroidX, the transaction's animations aren't copied onto the op.
        ops.add(op);
    }
}
