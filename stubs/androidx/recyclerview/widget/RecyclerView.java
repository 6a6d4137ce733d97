// Stand-in for AndroidX RecyclerView (served only as an AAR), with the nested type the helpers take.
package androidx.recyclerview.widget;

/** The list view; only its nested layout manager type is named here. */
public class RecyclerView {
    /** The object that lays out and measures the list's item views. */
    public static class LayoutManager {
    }
}
