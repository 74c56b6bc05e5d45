// Stand-in for androidx ChangeBounds: a duration and an interpolator for b.s.o.
package b.s;

import android.animation.TimeInterpolator;

public class c_2 {
    /**
     * Defaults to 0, so o runs the change instantly unless set; androidx ChangeBounds keeps its
     * default duration.
     */
    public long d;
    public TimeInterpolator e;
}
