// Stand-in for the ads InitializationStatus.
package c.b.b.b.a.x;

public class b_2 {
}
