// Stand-in for the ads client source.
package c.b.b.b.e.a;

public class dl2 {
}
