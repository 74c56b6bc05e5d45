// Stand-in for androidx ChangeBounds: the duration and interpolator that b.s.o hands on to android.transition.
package b.s;

import android.animation.TimeInterpolator;

public class c_2 {
    public long d;
    public TimeInterpolator e;
}
