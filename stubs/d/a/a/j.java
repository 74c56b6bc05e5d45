// Stand-in for PhotoEditor's item tap: selects the item, shading it and showing its close icon.
package d.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class j implements View.OnClickListener {
    private final FrameLayout border;
    private final ImageView close;

    public j(m editor, FrameLayout border, ImageView close) {
        this.border = border;
        this.close = close;
    }

    @Override
    public void onClick(View view) {
        border.setBackgroundColor(0x40FFFFFF);
        close.setVisibility(View.VISIBLE);
    }
}
