// Stand-in for PhotoEditor's save settings: b clears the views after saving.
package d.a.a;

public class v {
    public final boolean b;

    public v(b_2 builder, Object unused) {
        b = builder.b;
    }

    public static class b_2 {
        public boolean a, b;
    }
}
