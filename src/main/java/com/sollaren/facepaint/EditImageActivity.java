/*
 * Runs the photo editing screen. On creation it requests an interstitial and a banner ad, wires
 * the undo, redo and save buttons, the tool and filter lists and the four panels, and then starts
 * either the camera or a gallery chooser, depending on the "type" extra. The chosen bitmap arrives
 * in onActivityResult and becomes the source image of photoEditorView. The tool, panel and filter
 * callbacks all act on the shared photoEditor, and its g and h view lists drive undo, redo and the
 * back-press prompt. Saving writes a timestamped PNG under saveDirPath and then closes the
 * activity, either through the interstitial listener's b() or directly.
 */
package com.sollaren.facepaint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.g.c.e;
import b.s.c_2;
import b.s.o;

import c.b.b.b.a.k;

import com.google.android.gms.ads.AdView;
import com.sollaren.earrings.earringsphotoeditor.R;

import d.a.a.a0;
import d.a.a.g;
import d.a.a.h;
import d.a.a.j;
import d.a.a.m;
import d.a.a.s;
import d.a.a.v;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import photo.editor.app.AdInitListener;
import photo.editor.app.CancelClickListener;
import photo.editor.app.DiscardClickListener;
import photo.editor.app.PaintPanel;
import photo.editor.app.SaveClickListener;
import photo.editor.app.ShapePanel;
import photo.editor.app.StickerPanel;
import photo.editor.app.TextPanel;
import photo.editor.app.base.BaseActivity;
import photo.editor.app.filters.FilterAdapter;
import photo.editor.app.filters.FilterListener;
import photo.editor.app.tools.ToolsAdapter;

/**
 * Acts as its own listener in several roles. Because photoEditor.i is set to this activity, the y,
 * z, A and C methods receive the editor's view events, and each panel's listener field points back
 * here too.
 */
public class EditImageActivity extends BaseActivity
        implements h, View.OnClickListener,
        PaintPanel.Listener,
        StickerPanel.Listener,
        TextPanel.Listener,
        ShapePanel.Listener, ToolsAdapter.Listener, FilterListener {

    public PhotoEditorView photoEditorView;
    /**
     * Holds the editing state that every tool shares. Undo and redo move views between its g and h
     * lists, and the paint, colour and shape callbacks write into its f member.
     */
    public m photoEditor;
    public PaintPanel paintPanel;
    public StickerPanel stickerPanel;
    public ShapePanel shapePanel;
    public TextPanel textPanel;
    public Uri imageUri;
    public static final String logTag = EditImageActivity.class.getSimpleName();
    public RecyclerView toolsList, filterList;
    public ConstraintLayout rootLayout;
    public ToolsAdapter toolsAdapter = new ToolsAdapter(this);
    public FilterAdapter filterAdapter = new FilterAdapter(this);
    /**
     * The same constraint set is reused by each call to setFilterVisible.
     */
    public e constraintSet = new e();
    /**
     * Only setFilterVisible sets this flag. onBackPressed reads it so that an open filter list is
     * hidden before anything else happens.
     */
    public boolean filterShown;
    /**
     * Filled from the launching intent's "type" extra. The value "camera" selects capture, and any
     * other value selects the gallery chooser.
     */
    public String editorType = "";
    public AdView adView;
    public File saveDir;
    /**
     * Built once in onCreate. saveImage turns it into saveDir and creates that directory when it
     * is missing.
     */
    public String saveDirPath;
    public int counter;
    /**
     * Loaded in onCreate. The save success callback shows it only when isLoaded() is true.
     */
    public k interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The interstitial is requested at creation rather than at save time, so it may already be
        // loaded when a save succeeds and checks isLoaded().
        interstitialAd = new k(EditImageActivity.this);
        interstitialAd.c(getString(R.string.interstitial_ad_unit));
        c.b.b.b.a.e adRequest = new c.b.b.b.a.e.a_2().a();

        interstitialAd.a(adRequest);
        // The b() override shows the "photo saved" toast and finishes the activity after a save.
        interstitialAd.b(new c.b.b.b.a.c_2() {
            @Override
            public void b() {
                String text = getString(R.string.photo_saved_toast_string);

                new c.d.a.g(EditImageActivity.this, text, Toast.LENGTH_LONG, R.style.mytoast).a();

                finish();
            }

            @Override
            public void d(c.b.b.b.a.l errorCode) {
            }

            @Override
            public void g() {
            }
        });
        // This must run before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_edit_image);
        photoEditorView = findViewById(R.id.photoEditorView);
        toolsList = findViewById(R.id.rvConstraintTools);
        filterList = findViewById(R.id.rvFilterView);
        rootLayout = findViewById(R.id.rootView);

        ImageView imgUndo;
        ImageView imgRedo;
        ImageView imgSave;

        imgUndo = findViewById(R.id.imgUndo);
        imgUndo.setOnClickListener(this);

        imgRedo = findViewById(R.id.imgRedo);
        imgRedo.setOnClickListener(this);

        imgSave = findViewById(R.id.imgSave);
        imgSave.setOnClickListener(this);

        AdInitListener adInitListener = new AdInitListener(this);
        a.a.a.a.a_2.X(this, adInitListener);

        adView = findViewById(R.id.adView1);

        c.b.b.b.a.e bannerAdRequest = new c.b.b.b.a.e.a_2().a();

        adView.a(bannerAdRequest);

        ImageView imgSource = photoEditorView.getSource();

        Intent intent = getIntent();

        if (intent != null) {
            String type = intent.getType();
            if (type != null && type.startsWith("image/")) {


                Uri imageUri = intent.getData();
                if (imageUri != null)
                    imgSource.setImageURI(imageUri);


            }
        }


        Typeface.createFromAsset(getAssets(), "beyond_wonderland.ttf");

        // Each panel's listener is set to this activity, so colour, shape, text and sticker
        // choices come back into the methods below.
        paintPanel = new PaintPanel();
        stickerPanel = new StickerPanel();
        textPanel = new TextPanel();
        textPanel.listener = this;
        shapePanel = new ShapePanel();
        shapePanel.listener = this;
        stickerPanel.listener = this;
        paintPanel.listener = this;

        LinearLayoutManager llmTools = new LinearLayoutManager(RecyclerView.HORIZONTAL, false);
        toolsList.setLayoutManager(llmTools);
        toolsList.setAdapter(toolsAdapter);

        LinearLayoutManager llmFilters = new LinearLayoutManager(RecyclerView.HORIZONTAL, false);
        filterList.setLayoutManager(llmFilters);
        filterList.setAdapter(filterAdapter);

        m.c_2 photoEditorBuilder = new m.c_2(this, photoEditorView);

        photoEditorBuilder.e = true;

        photoEditor = new m(photoEditorBuilder, null);
        // Registering this activity as the editor's i listener is what lets the undo and redo code
        // below reach z and y here.
        photoEditor.i = this;
        editorType = getIntent().getStringExtra("type");

        Intent pictureActionIntent = null, chooserIntent = null;
        int requestCode;
        // The request code ties the result to its source: 52 for camera capture, 53 for the
        // gallery.
        if (editorType.equals("camera")) {
            pictureActionIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            requestCode = 52;
        } else {
            pictureActionIntent = new Intent();
            pictureActionIntent.setType("image/*");
            pictureActionIntent.setAction(Intent.ACTION_GET_CONTENT);
            chooserIntent = Intent.createChooser(pictureActionIntent, "Select Picture");

            requestCode = 53;
        }


        // Only the gallery path wraps its intent in a chooser. For the camera, chooserIntent stays
        // null and the plain capture intent is started instead.
        if (chooserIntent != null) {
            startActivityForResult(chooserIntent, requestCode);
        } else {
            startActivityForResult(pictureActionIntent, requestCode);
        }
        String path= getExternalFilesDir(null).getParent();
        // The parent of the app's external files directory is cut at the first "/Andro" and the
        // directory_name string is appended. For example, a parent of
        // /storage/emulated/0/Android/data/pkg gives /storage/emulated/0 followed by that name.
        saveDirPath = path.split("/Andro")[0] + getString(R.string.directory_name);

    }

    /**
     * Asks the editor for an IMAGE view and puts the bitmap into its image. It then attaches the
     * editor's touch listener, with a j handler over the view's border frame and close button, and
     * passes the view to photoEditor.a to be added.
     */
    public void addImageView(Bitmap bitmap) {

        View view = photoEditor.c(a0.IMAGE);
        ImageView imageView = view.findViewById(s.imgPhotoEditorImage);
        FrameLayout frmBorder = view.findViewById(s.frmBorder);
        ImageView imgClose = view.findViewById(s.imgPhotoEditorClose);

        imageView.setImageBitmap(bitmap);
        g touchListener = photoEditor.d();
        touchListener.q = new j(photoEditor, frmBorder, imgClose);
        view.setOnTouchListener(touchListener);

        photoEditor.a(view, a0.IMAGE);
    }

    /**
     * Editor callback received through the h interface. It only logs.
     */
    public void A(a0 viewType) {
        Log.d(logTag, "onStartViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @SuppressLint("MissingPermission")
    public final void saveImage() {

        boolean permission = (b.i.e.a_2.a(EditImageActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);

        if (!permission) {
            b.i.d.a_2.k(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 52);
        }

        // The permission value is read once at the top of the method. A grant made in the dialog
        // just requested does not take effect within this call.
        if (permission) {
            String text = "please wait...";

            new c.d.a.g(EditImageActivity.this, text, Toast.LENGTH_SHORT, R.style.mytoast).a();


            saveDir = new File(saveDirPath);
            // If mkdirs fails, createNewFile below throws an IOException, and the catch block
            // shows its message.
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }

            // Naming the file with System.currentTimeMillis gives each save its own file. Earlier
            // saves are only overwritten if two saves fall in the same millisecond.
            final File file = new File(saveDirPath + File.separator + "Pic_" + System.currentTimeMillis() + ".png");
            try {
                file.createNewFile();

                v.b_2 builder = new v.b_2();
                builder.b = true;
                builder.a = true;
                v saveSettings = new v(builder, null);

                // On success, a loaded interstitial is shown and its b() callback toasts and
                // finishes; without one, that is done here.
                photoEditor.f(file.getAbsolutePath(), saveSettings, new m.d_2() {

                    @Override
                    public void a(String imagePath) {

                        if (interstitialAd.isLoaded()) {
                            interstitialAd.d();
                        } else {
                            new c.d.a.g(EditImageActivity.this, getString(R.string.photo_saved_toast_string), Toast.LENGTH_LONG, R.style.mytoast).a();
                            finish();
                        }
                    }

                    // On failure the message is shown and a dialog offers Retry. Retry runs
                    // saveImage again from the start: it checks permission again and creates a new
                    // timestamped file.
                    @Override
                    public void b(Exception exception) {

                        showErrorMessage(EditImageActivity.this, exception.getMessage());

                        new AlertDialog.Builder(EditImageActivity.this)
                                .setTitle("Error")
                                .setMessage("Failed to save Image")
                                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        retrySave(EditImageActivity.this);
                                    }
                                }).setNegativeButton("Cancel", null).show();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();

                showMessage(e.getMessage());
            }

        }
    }

    public static void showErrorMessage(EditImageActivity context, String message) {
        context.showMessage(message);

    }

    /**
     * Runs saveImage again on the given activity. The failure dialog's Retry button uses this.
     */
    public static void retrySave(EditImageActivity context) {
        context.saveImage();
    }


    /**
     * Editor callback received through the h interface. It only logs.
     */
    public void C(a0 viewType) {
        Log.d(logTag, "onStopViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any result other than RESULT_OK closes the editor, including a cancelled camera or
        // picker.
        if (resultCode == RESULT_OK) {

            // The gallery result carries a content Uri, which is opened through the
            // ContentResolver and decoded into a bitmap. An IOException shows its message and
            // closes the editor. In both branches photoEditor.b() runs before the new source
            // bitmap is set.
            if (requestCode == 53) {
                try {
                    photoEditor.b();
                    Uri selectedImage = data.getData();

                    InputStream imageStream = getContentResolver().openInputStream(selectedImage);
                    Bitmap selectedImageBitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();

                    photoEditorView.getSource().setImageBitmap(selectedImageBitmap);

                } catch (IOException e1) {
                    e1.printStackTrace();
                    showMessage(e1.getMessage());
                    finish();
                }
            } else if (requestCode == 52) {
                // No output Uri was given to ACTION_IMAGE_CAPTURE, so the camera returns its
                // picture only as the bitmap in the "data" extra.
                photoEditor.b();
                photoEditorView.getSource().setImageBitmap((Bitmap) data.getExtras().get("data"));
            }
        } else {
            finish();
        }
    }

    /**
     * Called by redo with the number of views in g after a view is re-added. It only logs.
     */
    public void y(a0 viewType, int numberOfAddedViews) {
        Log.d(logTag, "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    /**
     * Called by undo with the number of views left in g. For example, after three views are added
     * and one is undone, it reports 2.
     */
    public void z(a0 viewType, int numberOfAddedViews) {
        Log.d(logTag, "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void isPermissionGranted(boolean isGranted, String permission) {

        // A granted permission retries the save. A refusal does nothing.
        if (isGranted) {
            saveImage();
        }
    }

    /**
     * Shows or hides the filter list by changing its horizontal constraints. The change is
     * animated by the c_2 transition built below and run on rootLayout.
     */
    public void setFilterVisible(boolean isVisible) {
        filterShown = isVisible;
        constraintSet.d(rootLayout);

        // sides: 6 = start, 7 = end; 0 = parent
        if (isVisible) {
            // When visible, both edges of the filter list are tied to the matching parent edges,
            // so the list spans the layout.
            constraintSet.c(filterList.getId(), 6);
            constraintSet.e(filterList.getId(), 6, 0, 6);
            constraintSet.e(filterList.getId(), 7, 0, 7);
        } else {
            // When hidden, the list's start is tied to the parent's end, which places the list
            // past that edge.
            constraintSet.e(filterList.getId(), 6, 0, 7);
            constraintSet.c(filterList.getId(), 7);
        }

        c_2 changeBounds = new c_2();
        changeBounds.d = 350;
        changeBounds.e = new AnticipateOvershootInterpolator(1.0f);
        o.a(rootLayout, changeBounds);

        constraintSet.b(rootLayout, true);
        rootLayout.setConstraintSet(null);
        rootLayout.requestLayout();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter list. Only a second press reaches the save prompt or
        // leaves the screen.
        if (filterShown) {
            setFilterVisible(false);
        } else {

            // ask before leaving while there are added or undone views
            if (!(photoEditor.g.size() == 0 && photoEditor.h.size() == 0)) {

                // The Save, Cancel and Discard buttons each get their own listener bound to this
                // activity. Their labels and listeners are written into the dialog's a fields
                // before a() builds it.
                b.b.k.g.a_2 dialog = new b.b.k.g.a_2(EditImageActivity.this);


                dialog.a.h = getString(R.string.msg_save_image);

                dialog.a.i = "Save";
                dialog.a.j = new SaveClickListener(this);

                dialog.a.k = "Cancel";
                dialog.a.l = new CancelClickListener(this);

                dialog.a.m = "Discard";
                dialog.a.n = new DiscardClickListener(this);

                dialog.a().show();
            } else {
                f.a();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgUndo: {
                // move the last added view (or brush stroke) to the redo list
                m editor = photoEditor;
                if (editor.g.size() > 0) {
                    View lastView = editor.g.get(editor.g.size() - 1);
                    // A brush stroke is undone inside the brush view itself. Its newest entry
                    // moves from stack e to stack f, and the view redraws.
                    if (lastView instanceof d.a.a.a_2) {
                        d.a.a.a_2 brush = editor.f;
                        if (brush == null) {
                            return;
                        }
                        if (!brush.e.empty()) {
                            brush.f.push(brush.e.pop());
                            brush.invalidate();
                        }
                        // The brush's m listener is cast back to the editor, and the newest entry
                        // in g moves to h. Only views that are not brush views are detached from
                        // c_4; the brush view stays attached.
                        d.a.a.b_2 brushListener = brush.m;
                        if (brushListener != null) {
                            m owner = (m) brushListener;
                            if (owner.g.size() > 0) {
                                View removed = owner.g.remove(owner.g.size() - 1);
                                if (!(removed instanceof d.a.a.a_2)) {
                                    owner.c_4.removeView(removed);
                                }
                                owner.h.add(removed);
                            }
                            h photoListener = owner.i;
                            if (photoListener != null) {
                                photoListener.z(a0.BRUSH_DRAWING, owner.g.size());
                            }
                        }
                        // This break is required. Without it, the general path below would remove
                        // a second entry from g.
                        break;
                    }
                    // Any other view is taken off g, detached from the c_4 container and kept on h
                    // for redo. z is called only when the view's tag is an a0 type.
                    editor.g.remove(editor.g.size() - 1);
                    editor.c_4.removeView(lastView);
                    editor.h.add(lastView);
                    if (editor.i != null) {
                        Object tag = lastView.getTag();
                        if (tag instanceof a0) {
                            editor.i.z((a0) tag, editor.g.size());
                        }
                    }
                }
                break;
            }
            case R.id.imgRedo: {
                // bring back the last undone view (or brush stroke)
                m editor = photoEditor;
                if (editor.h.size() > 0) {
                    View lastView = editor.h.get(editor.h.size() - 1);
                    // For a brush entry, the newest stroke moves back from stack f to stack e, and
                    // the brush view is then passed to the editor's e method.
                    if (lastView instanceof d.a.a.a_2) {
                        d.a.a.a_2 brush = editor.f;
                        if (brush == null) {
                            return;
                        }
                        if (!brush.f.empty()) {
                            brush.e.push(brush.f.pop());
                            brush.invalidate();
                        }
                        d.a.a.b_2 brushListener = brush.m;
                        if (brushListener != null) {
                            ((m) brushListener).e(brush);
                        }
                        break;
                    }
                    // Any other view comes off h, is re-attached to c_4 and appended to g. y
                    // reports the new count, but only when the view's tag is an a0 type.
                    editor.h.remove(editor.h.size() - 1);
                    editor.c_4.addView(lastView);
                    editor.g.add(lastView);
                    Object tag = lastView.getTag();
                    h photoListener = editor.i;
                    if (photoListener != null && tag instanceof a0) {
                        photoListener.y((a0) tag, editor.g.size());
                    }
                }
                break;
            }
            case R.id.imgSave:
                saveImage();
                break;
        }
    }

    @Override
    public void onToolSelected(int tool) {
        // The tool id is a label string resource. Paint also switches the brush into drawing mode
        // before its panel opens, and ids not listed here are ignored.
        switch (tool) {
            case R.string.label_paint:
                photoEditor.f.drawing = true;
                paintPanel.show(this);
                break;
            case R.string.label_shape:
                shapePanel.show(this);
                break;
            case R.string.label_text:
                textPanel.show(this);
                break;
            case R.string.label_sticker:
                stickerPanel.show(this);
                break;
            case R.string.label_filter:
                setFilterVisible(true);
                break;
        }
    }

    @Override
    public void onColorSelected(int color) {
        photoEditor.f.paint.setColor(color);
    }

    @Override
    public void onShapeSelected(int shape) {
        // Turns drawing on and stores the shape code on the editor's f member. Later strokes use
        // that shape.
        photoEditor.f.drawing = true;
        photoEditor.f.shape = shape;
    }

    @Override
    public void addText(String text) {
        View view = photoEditor.c(a0.TEXT);
        FrameLayout frmBorder = view.findViewById(s.frmBorder);
        ((TextView) frmBorder.getChildAt(0)).setText(text);
        g touchListener = photoEditor.d();
        touchListener.q = new j(photoEditor, frmBorder, view.findViewById(s.imgPhotoEditorClose));
        view.setOnTouchListener(touchListener);
        photoEditor.a(view, a0.TEXT);
    }

    @Override
    public void onFilterSelected(ColorMatrix filter) {
        // Only the source ImageView is filtered. setColorFilter replaces any earlier filter, so
        // filter choices do not stack.
        photoEditorView.getSource().setColorFilter(new ColorMatrixColorFilter(filter));
    }
}
