/*
 * Robolectric tests for MainActivity's startup ad and permission request, its denial dialog, its
 * share, rate and editor buttons, and PrivacyPolicy's page and link handling. answerPermissions is
 * also used by EditImageActivityTest to answer a pending permission request.
 */
package com.sollaren.facepaint;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.sollaren.earrings.earringsphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance per test method, so every test gets a freshly set-up activity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void opensWithNativeAd() {
        assertEquals("Ad", ((TextView) main.findViewById(R.id.my_template)).getText().toString());
    }

    /**
     * Robolectric records a permission request as an intent started for result; answering it with
     * the same names and the given results delivers them to onRequestPermissionsResult, matched by
     * position. Calling it with no results sends an empty array.
     */
    static void answerPermissions(Activity activity, int... results) {
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, request.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES))
                .putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void deniedPermissionsShowDialogUntilCancelled() {
        // The request made at start uses code 2.
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);
        // Denying only the third permission leaves permissionDialog null, while the next activity,
        // which denies the second, gets the dialog.
        answerPermissions(main, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED);
        assertNull(main.permissionDialog);
        MainActivity denied = Robolectric.setupActivity(MainActivity.class);
        answerPermissions(denied, PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED);
        PermissionsRequest first = shadowOf(denied).getLastRequestedPermission();
        // The positive button asks again: after idling, a new request object must be recorded and
        // the activity must stay open.
        denied.permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(denied).getLastRequestedPermission());
        assertFalse(denied.isFinishing());
        // The repeated request is answered with no results; the dialog is still there for its
        // negative button, which toasts toast_message and finishes.
        answerPermissions(denied);
        denied.permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(denied.getString(R.string.toast_message), ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
    }

    @Test
    public void shareSendsAppText() {
        // Expects a chooser wrapping ACTION_SEND with "Face paint" as its text.
        main.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Face paint", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensMarketOnlyWhenHandled() {
        // Clears launches left from setup so the null check below sees only what the click
        // started.
        shadowOf(main).clearNextStartedActivities();
        main.rateButton.performClick();
        // No app can handle the market link yet, so the click must start nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"));
        // Registering a resolver for the market intent lets the second click start it with the
        // same data.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, ShadowResolveInfo.newResolveInfo("Store", "store", "Store"));
        main.rateButton.performClick();
        assertEquals(market.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void editorButtonOpensEditor() {
        // Expects an explicit intent for EditImageActivity with type "editor", the value
        // EditImageActivityTest opens it with.
        main.editorButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("editor", intent.getStringExtra("type"));
    }

    @Test
    public void privacyPolicyLoadsAndSendsLinksOut() {
        PrivacyPolicy policy = Robolectric.setupActivity(PrivacyPolicy.class);
        ShadowWebView web = shadowOf(policy.webview);
        // The policy page loads its fixed address at start.
        assertEquals("https://privacy-policy.example/home", web.getLastLoadedUrl());
        // The client is called directly: it claims the link and starts an ACTION_VIEW for it, and
        // the WebView keeps its last loaded address.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(policy.webview, "https://example.org/terms"));
        Intent link = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/terms", link.getDataString());
        assertEquals("https://privacy-policy.example/home", web.getLastLoadedUrl());
        // The home (up) menu item must finish the activity.
        policy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(policy.isFinishing());
    }
}
