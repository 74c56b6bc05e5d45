// Stand-in for androidx TransitionManager: hands on to android.transition.
package b.s;

import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public class o {
    public static void a(ViewGroup root, c_2 transition) {
        // Copies only duration and interpolator into a framework ChangeBounds; androidx runs the
        // transition it is given.
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(transition.d);
        changeBounds.setInterpolator(transition.e);
        TransitionManager.beginDelayedTransition(root, changeBounds);
    }
}
