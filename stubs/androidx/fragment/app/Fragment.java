// Stand-in for androidx.fragment.app.Fragment, which no served jar holds.
package androidx.fragment.app;

/** A piece of an activity's user interface. */
public class Fragment {
}
