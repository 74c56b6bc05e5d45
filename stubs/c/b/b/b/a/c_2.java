// Stand-in for the ads AdListener: b() closed, d(l) failed to load, g() loaded.
package c.b.b.b.a;

public abstract class c_2 {
    public void b() {
    }

    public void d(l error) {
    }

    public void g() {
    }
}
