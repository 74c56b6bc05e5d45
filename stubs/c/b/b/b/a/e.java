// Stand-in for the ads AdRequest and its builder a_2.
package c.b.b.b.a;

public class e {
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
