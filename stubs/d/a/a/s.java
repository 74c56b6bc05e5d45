// Stand-in for PhotoEditor's item view ids.
package d.a.a;

public class s {
    public static final int frmBorder = 1, imgPhotoEditorImage = 2, imgPhotoEditorClose = 3;
}
