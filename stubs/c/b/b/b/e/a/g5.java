// Stand-in for the ads native ad listener wrapper.
package c.b.b.b.e.a;

import c.b.b.b.a.u.j;

public class g5 {
    public final j.a_2 listener;

    public g5(j.a_2 listener) {
        this.listener = listener;
    }
}
