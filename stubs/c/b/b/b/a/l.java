// Stand-in for the ads LoadAdError.
package c.b.b.b.a;

public class l {
}
