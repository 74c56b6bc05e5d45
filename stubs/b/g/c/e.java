// Stand-in for androidx ConstraintSet: ties of a view's start (6) or end (7) to a side of the parent.
package b.g.c;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;

public class e {
    public SparseIntArray ties = new SparseIntArray();

    public void d(ConstraintLayout layout) {
        ties = layout.ties.clone();
    }

    public void c(int id, int side) {
        ties.delete(id * 8 + side);
    }

    public void e(int id, int side, int parent, int parentSide) {
        // Ignores parent and always ties to the parent, unlike ConstraintSet.connect, which may
        // tie to any view.
        ties.put(id * 8 + side, parentSide);
    }

    public void b(ConstraintLayout layout, boolean custom) {
        layout.ties = ties.clone();
        layout.requestLayout();
    }
}
