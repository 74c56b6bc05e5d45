// Stand-in for PhotoEditor: movable items and brush strokes over a PhotoEditorView, their undo lists, and saving.
package d.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds items that carry a close icon, which moves the item from g to h. It adds items centred in
 * the view and records each brush stroke in g. Saving draws the whole view to a PNG file on the
 * calling thread, then clears everything if the settings' b is set, and reports success or the
 * error to the listener.
 */
public class m implements b_2 {
    public final PhotoEditorView c_4;
    public final a_2 f;
    public final List<View> g = new ArrayList<>(), h = new ArrayList<>();
    public h i;

    public m(c_2 builder, Object unused) {
        c_4 = builder.view;
        f = new a_2(c_4.getContext());
        f.m = this;
        c_4.addView(f, new RelativeLayout.LayoutParams(-1, -1));
    }

    public View c(a0 viewType) {
        Context context = c_4.getContext();
        FrameLayout item = new FrameLayout(context);
        item.setId(s.frmBorder);
        View content;
        if (viewType == a0.TEXT) {
            TextView text = new TextView(context);
            text.setTextSize(32);
            content = text;
        } else {
            content = new ImageView(context);
            content.setId(s.imgPhotoEditorImage);
        }
        item.addView(content);
        ImageView close = new ImageView(context);
        close.setId(s.imgPhotoEditorClose);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setVisibility(View.GONE);
        close.setOnClickListener(view -> {
            c_4.removeView(item);
            g.remove(item);
            h.add(item);
            if (i != null) {
                i.z(viewType, g.size());
            }
        });
        item.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return item;
    }

    public g d() {
        return new g(this);
    }

    public void a(View view, a0 viewType) {
        view.setTag(viewType);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        c_4.addView(view, params);
        g.add(view);
        if (i != null) {
            i.y(viewType, g.size());
        }
    }

    public void b() {
        for (View view : g) {
            if (view != f) {
                c_4.removeView(view);
            }
        }
        g.clear();
        h.clear();
        f.e.clear();
        f.f.clear();
        f.invalidate();
    }

    @Override
    public void e(a_2 brush) {
        if (h.size() > 0) {
            h.remove(h.size() - 1);
        }
        g.add(brush);
        if (i != null) {
            i.y(a0.BRUSH_DRAWING, g.size());
        }
    }

    public void f(String imagePath, v saveSettings, d_2 listener) {
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            Bitmap bitmap = Bitmap.createBitmap(c_4.getWidth(), c_4.getHeight(), Bitmap.Config.ARGB_8888);
            c_4.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception error) {
            listener.b(error);
            return;
        }
        if (saveSettings.b) {
            b();
        }
        listener.a(imagePath);
    }

    public static class c_2 {
        public final PhotoEditorView view;
        public boolean e;

        public c_2(Context context, PhotoEditorView view) {
            this.view = view;
        }
    }

    public interface d_2 {
        void a(String imagePath);

        void b(Exception exception);
    }
}
