// Stand-in for PhotoEditor's view types.
package d.a.a;

public enum a0 {
    IMAGE, TEXT, BRUSH_DRAWING
}
