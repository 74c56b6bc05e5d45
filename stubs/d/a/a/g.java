// Stand-in for PhotoEditor's item touch listener: drags the item; a touch that stays put is a tap.
package d.a.a;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view by each raw finger delta. A lift within 10 pixels of the down point calls q, and
 * the editor's listener hears A on down and C on lift.
 */
public class g implements View.OnTouchListener {
    public View.OnClickListener q;
    private final m editor;
    private float downX, downY, lastX, lastY;

    public g(m editor) {
        this.editor = editor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        a0 type = (a0) view.getTag();
        float x = event.getRawX(), y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                if (editor.i != null) {
                    editor.i.A(type);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + x - lastX);
                view.setTranslationY(view.getTranslationY() + y - lastY);
                break;
            case MotionEvent.ACTION_UP:
                if (q != null && Math.hypot(x - downX, y - downY) < 10) {
                    q.onClick(view);
                }
                if (editor.i != null) {
                    editor.i.C(type);
                }
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
