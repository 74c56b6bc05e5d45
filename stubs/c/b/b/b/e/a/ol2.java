// Stand-in for the ads client registry: j.b is the client source.
package c.b.b.b.e.a;

public class ol2 {
    public static final ol2 j = new ol2();
    public final dl2 b = new dl2();
}
