// Stand-in for androidx LinearLayoutManager: the orientation its RecyclerView lays items out in.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, unlike androidx, which lays items out from the end when it is
        // true.
        this.orientation = orientation;
    }
}
