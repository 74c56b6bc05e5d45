// Stand-in for PhotoEditor's save settings: a transparency, b clear the views after saving.
package d.a.a;

public class v {
    public final boolean a, b;

    public v(b_2 builder, Object unused) {
        a = builder.a;
        b = builder.b;
    }

    public static class b_2 {
        public boolean a, b;
    }
}
