// Stand-in for PhotoEditor's brush view: while drawing is on, a finger draws a stroke in the brush shape.
package d.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

/**
 * While drawing is on, each touch becomes one stroke: shape 0 follows the finger, shape 1 is a
 * line from the down point, shape 2 an oval, and any other value a rectangle, each spanning the
 * down point and the current point. On lift, the stroke and a copy of the paint are pushed onto e,
 * and m is told.
 */
public class a_2 extends View {
    public final Stack<Pair<Path, Paint>> e = new Stack<>(), f = new Stack<>();
    public b_2 m;
    public boolean drawing;
    /** 0 free, 1 line, 2 oval, 3 rectangle. */
    public int shape;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;
    private float startX, startY;

    public a_2(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Pair<Path, Paint> stroke : e) {
            canvas.drawPath(stroke.first, stroke.second);
        }
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawing) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                startX = x;
                startY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (shape == 0) {
                    path.lineTo(x, y);
                    break;
                }
                path.reset();
                RectF bounds = new RectF(startX, startY, x, y);
                bounds.sort();
                if (shape == 1) {
                    path.moveTo(startX, startY);
                    path.lineTo(x, y);
                } else if (shape == 2) {
                    path.addOval(bounds, Path.Direction.CW);
                } else {
                    path.addRect(bounds, Path.Direction.CW);
                }
                break;
            case MotionEvent.ACTION_UP:
                e.push(new Pair<>(path, new Paint(paint)));
                path = null;
                if (m != null) {
                    m.e(this);
                }
                break;
        }
        invalidate();
        return true;
    }
}
