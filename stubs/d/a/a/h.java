// Stand-in for PhotoEditor's listener: A/C a drag starts/stops, y/z a view is added/removed.
package d.a.a;

public interface h {
    void A(a0 viewType);

    void C(a0 viewType);

    void y(a0 viewType, int numberOfAddedViews);

    void z(a0 viewType, int numberOfAddedViews);
}
