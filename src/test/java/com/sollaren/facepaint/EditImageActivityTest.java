/*
 * Robolectric tests that drive EditImageActivity through its views and dialogs and check what it
 * shows, logs and saves. Each test opens the activity with a "type" extra and an optional picture
 * served from an in-memory PNG, taps tools and buttons, then reads the newest dialog, the editor's
 * views and lists, toasts, or the PNG written to saveDirPath. Native graphics mode makes bitmaps,
 * canvases and PNG encoding do real pixel work, which the pixel checks need. The dialog helpers
 * read the latest dialog, so they must run right after the action that shows it.
 */
package com.sollaren.facepaint;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.sollaren.earrings.earringsphotoeditor.R;

import d.a.a.m;
import d.a.a.s;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {
    /**
     * setup() runs the activity through create, start, resume and visible, so its views are laid
     * out before the test touches them; a null picture leaves the intent's data unset.
     */
    private static EditImageActivity open(String type, Uri picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(EditImageActivity.class, intent.setDataAndType(picture, "image/png")).setup().get();
    }

    private static Uri picture(int color) {
        // The 8x6 size lets tests recognise this picture by its width.
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The URI ends with the colour value, so each colour gets its own address and
        // registration.
        Uri uri = Uri.parse("content://pictures/" + color);
        // The supplier opens a new stream on each call, so the picture can be read more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    private static void drag(View view, float x, float y, float toX, float toY) {
        // Events go straight to the view, so coordinates are in its own space; a single move means
        // the gesture has no points between start and end, and all events carry time 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static void settle() {
        // Moves the main looper's clock on by one second, running posted and delayed work such as
        // the filter list's slide animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static AlertDialog tool(EditImageActivity editor, int position) {
        // toolsList holds one child per adapter position, so position picks the tool directly; for
        // the filter tool no dialog is expected and the return value goes unused.
        editor.toolsList.getChildAt(position).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(int button) {
        // Settling after the click lets work posted by the button run before the test checks the
        // result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        settle();
    }

    private static Bitmap save(EditImageActivity editor) throws IOException {
        // The permission is granted first so the click saves at once instead of asking, which
        // saveAsksPermissionThenWritesPngAndCloses shows it does otherwise.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.imgSave).performClick();
        return png(editor);
    }

    private static Bitmap png(EditImageActivity editor) throws IOException {
        // Exactly one file is expected, so a second save into the same folder fails this check;
        // listFiles gives null for a missing folder, which fails on saved.length.
        File[] saved = new File(editor.saveDirPath).listFiles();
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /**
     * The "editor" type starts a chooser for result with code 53 and loads the picked picture; the
     * "camera" type first shows the intent's picture, starts image capture with code 52, shows the
     * returned "data" bitmap and closes if capture is cancelled.
     */
    @Test
    public void opensPickerShowsPictureAndRequestsAds() {
        EditImageActivity editor = open("editor", null);
        assertEquals("Ad", ((TextView) editor.findViewById(R.id.adView1)).getText().toString());
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(53, pick.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(Color.RED)));
        // Width 8 confirms that the picked 8x6 PNG, not some other bitmap, became the source.
        assertEquals(8, ((BitmapDrawable) editor.photoEditorView.getSource().getDrawable()).getBitmap().getWidth());

        EditImageActivity camera = open("camera", picture(Color.BLUE));
        assertNotNull(camera.photoEditorView.getSource().getDrawable());
        pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(52, pick.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Same object: the captured bitmap is shown without being copied or scaled.
        assertSame(photo, ((BitmapDrawable) camera.photoEditorView.getSource().getDrawable()).getBitmap());
        // The same request intent is answered again, this time cancelled and with no data.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
    }

    /**
     * One image and one brush stroke form two undo steps; the test undoes both, redoes both and
     * checks the lists, the image's parent and the log after each step.
     */
    @Test
    public void undoAndRedoMoveItemsAndStrokes() {
        EditImageActivity editor = open("editor", null);
        m photoEditor = editor.photoEditor;
        editor.addImageView(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        View image = photoEditor.g.get(0);
        // drawing is set directly so the drag counts as a stroke without picking the paint tool,
        // as the BRUSH_DRAWING log entry confirms.
        photoEditor.f.drawing = true;
        drag(photoEditor.f, 10, 10, 50, 50);
        View undo = editor.findViewById(R.id.imgUndo), redo = editor.findViewById(R.id.imgRedo);
        undo.performClick();
        undo.performClick();
        // After two undos h is expected to hold photoEditor.f and then the image, the order in
        // which they were undone.
        assertEquals(Arrays.asList(photoEditor.f, image), photoEditor.h);
        assertTrue(photoEditor.g.isEmpty() && photoEditor.f.e.isEmpty());
        assertNull(image.getParent());
        redo.performClick();
        redo.performClick();
        assertEquals(Arrays.asList(image, photoEditor.f), photoEditor.g);
        assertTrue(photoEditor.h.isEmpty() && photoEditor.f.f.isEmpty());
        // Redo must reattach the image, with c_4 as its parent.
        assertSame(photoEditor.c_4, image.getParent());
        List<String> notices = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EditImageActivity.logTag)) {
            // Keeps the name before "()", the first bracketed word and the last bracketed number,
            // e.g. a message name() ... [IMAGE] ... [1] becomes "name IMAGE 1"; any text after the
            // last bracket stays.
            notices.add(item.msg.replaceAll("\\(\\).*\\[(\\w+)].*\\[(\\d+)]", " $1 $2"));
        }
        // The numbers rise to 2 with the two adds, fall to 0 with the two undos and rise to 2
        // again with the redos.
        assertEquals(Arrays.asList("onAddViewListener IMAGE 1", "onAddViewListener BRUSH_DRAWING 2",
                "onRemoveViewListener BRUSH_DRAWING 1", "onRemoveViewListener IMAGE 0",
                "onAddViewListener IMAGE 1", "onAddViewListener BRUSH_DRAWING 2"), notices);
    }

    /**
     * A save click without storage permission asks for it with code 52; once it is granted, the
     * editor toasts "please wait...", writes a PNG as wide as photoEditorView, toasts the saved
     * message and finishes.
     */
    @Test
    public void saveAsksPermissionThenWritesPngAndCloses() throws IOException {
        EditImageActivity editor = open("editor", null);
        editor.findViewById(R.id.imgSave).performClick();
        assertEquals(52, shadowOf(editor).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        MainActivityTest.answerPermissions(editor, PackageManager.PERMISSION_GRANTED);
        assertTrue(ShadowToast.showedToast("please wait..."));
        assertEquals(editor.photoEditorView.getWidth(), png(editor).getWidth());
        assertEquals(editor.getString(R.string.photo_saved_toast_string), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        // The permission granted above is application wide, so this second editor saves without
        // asking.
        EditImageActivity offline = open("editor", null);
        // With interstitialAd replaced by a new c.b.b.b.a.k, the save click must still end with
        // the editor finishing.
        offline.interstitialAd = new c.b.b.b.a.k(offline);
        offline.findViewById(R.id.imgSave).performClick();
        assertTrue(offline.isFinishing());
    }

    /**
     * A failed save must show the error dialog and leave the editor open; the dialog's positive
     * button retries and, once saving works, the editor closes.
     */
    @Test
    public void failedSaveShowsErrorAndRetrySavesAgain() throws IOException {
        EditImageActivity editor = open("editor", null);
        View picture = editor.photoEditorView;
        int width = picture.getWidth(), height = picture.getHeight();
        // The 0x0 layout is what makes this save fail; the original size is kept so it can be
        // restored before the retry.
        picture.layout(0, 0, 0, 0);
        save(editor);
        assertEquals("Failed to save Image", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The "please wait..." toast plus one more.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(editor.isFinishing());
        picture.layout(0, 0, width, height);
        // Retries with the size restored, through the failure dialog's positive button.
        press(BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }

    /**
     * An untouched editor closes on back; after an edit, back shows a dialog whose negative button
     * dismisses it, positive button starts a save and neutral button closes the editor.
     */
    @Test
    public void backAsksWhileEditedElseCloses() {
        EditImageActivity editor = open("editor", null);
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        EditImageActivity edited = open("editor", null);
        edited.addImageView(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        edited.onBackPressed();
        press(BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        edited.onBackPressed();
        press(BUTTON_POSITIVE);
        // No permission was granted in this test, so the save asks for it and the editor stays
        // open.
        assertEquals(52, shadowOf(edited).getLastRequestedPermission().requestCode);
        assertFalse(edited.isFinishing());
        edited.onBackPressed();
        press(BUTTON_NEUTRAL);
        assertTrue(edited.isFinishing());
    }

    /**
     * Item 2 of the colour list is red; the saved PNG is checked at (35, 25), the midpoint of the
     * drag from (10, 10) to (60, 40), which the stroke passes through.
     */
    @Test
    public void paintDrawsStrokesInPickedColour() throws IOException {
        EditImageActivity editor = open("editor", null);
        shadowOf(tool(editor, 0)).clickOnItem(2);
        drag(editor.photoEditor.f, 10, 10, 60, 40);
        assertEquals(Color.RED, editor.photoEditor.f.e.peek().second.getColor());
        assertEquals(Color.RED, save(editor).getPixel(35, 25));
    }

    /**
     * Item 3 is "Rectangle", so the stroke's path must be a rectangle with the drag's start and
     * end as opposite corners.
     */
    @Test
    public void shapeDrawsPickedShape() {
        EditImageActivity editor = open("editor", null);
        shadowOf(tool(editor, 1)).clickOnItem(3);
        drag(editor.photoEditor.f, 10, 10, 60, 40);
        RectF bounds = new RectF();
        assertTrue(editor.photoEditor.f.e.peek().first.isRect(bounds));
        assertEquals(new RectF(10, 10, 60, 40), bounds);
    }

    /**
     * Typing "Hello" into the text dialog's EditText and pressing Add must create one item whose
     * first child shows it.
     */
    @Test
    public void textAddsMovableItemWithCloseIcon() {
        EditImageActivity editor = open("editor", null);
        ((EditText) shadowOf(tool(editor, 2)).getView()).setText("Hello");
        press(BUTTON_POSITIVE);
        View item = editor.photoEditor.g.get(0), close = item.findViewById(s.imgPhotoEditorClose);
        assertEquals("Hello", ((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString());
        drag(item, 5, 5, 45, 25);
        // The item follows the finger: 45 - 5 = 40 in x.
        assertEquals(40, item.getTranslationX(), 0);
        // A drag keeps the close icon hidden, while the tap below, which has no movement, shows
        // it.
        assertEquals(View.GONE, close.getVisibility());
        drag(item, 5, 5, 5, 5);
        assertEquals(View.VISIBLE, close.getVisibility());
        // Clicking the close icon must empty g and detach the item.
        close.performClick();
        assertTrue(editor.photoEditor.g.isEmpty());
        assertNull(item.getParent());
    }

    /**
     * Item 0 is sticker_circle; the pixel at the centre of the decoded bitmap is compared with a
     * fixed ARGB value.
     */
    @Test
    public void stickerAddsPickedArt() {
        EditImageActivity editor = open("editor", null);
        shadowOf(tool(editor, 3)).clickOnItem(0);
        ImageView sticker = editor.photoEditor.g.get(0).findViewById(s.imgPhotoEditorImage);
        Bitmap art = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
        assertEquals(0xFFE53935, art.getPixel(art.getWidth() / 2, art.getHeight() / 2));
    }

    @Test
    public void filterSlidesInAndGraysSavedPicture() throws IOException {
        // A solid red picture gives the grayscale check a known colour to work on.
        EditImageActivity editor = open("editor", picture(Color.RED));
        int width = editor.rootLayout.getWidth();
        // Before the filter tool, filterList's left edge sits at the root's width, just past the
        // right edge.
        assertEquals(width, editor.filterList.getLeft());
        tool(editor, 4);
        // One settled second lets the slide-in run to its end.
        settle();
        assertEquals(0, editor.filterList.getLeft());
        assertEquals(width, editor.filterList.getRight());
        // Child 1 is "Grayscale" in FilterAdapter.
        editor.filterList.getChildAt(1).performClick();
        // Back first slides the list out instead of closing the editor.
        editor.onBackPressed();
        settle();
        assertEquals(width, editor.filterList.getLeft());
        assertFalse(editor.isFinishing());
        Bitmap saved = save(editor);
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Equal red and green means gray; red above 0 rules out a black result, since grayed red
        // keeps a nonzero level.
        assertTrue(Color.red(pixel) > 0 && Color.red(pixel) == Color.green(pixel));
    }
}
