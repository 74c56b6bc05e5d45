// Stand-in for the ads adapter source.
package c.b.b.b.e.a;

public class fb {
}
