// Stand-in for PhotoEditor's brush listener: a stroke was added.
package d.a.a;

public interface b_2 {
    void e(a_2 brush);
}
