/*
 * Runs the start screen. It initialises the ad library, loads a native ad into the TemplateView,
 * asks for storage and camera permissions, and wires the share, rate and editor buttons. The
 * editor button opens EditImageActivity with the "type" extra set to "editor", which makes that
 * screen start the gallery chooser. If the permission result comes back denied, a dialog either
 * asks again or, after a toast, finishes this activity.
 */
package com.sollaren.facepaint;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import b.b.k.h;

import c.b.b.b.a.d_2;
import c.b.b.b.a.e;
import c.b.b.b.a.x.c_2;
import c.b.b.b.b.j.j;
import c.b.b.b.e.a.dl2;
import c.b.b.b.e.a.fb;
import c.b.b.b.e.a.g5;
import c.b.b.b.e.a.jl2;
import c.b.b.b.e.a.ol2;
import c.b.b.b.e.a.zl2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.sollaren.earrings.earringsphotoeditor.R;

public class MainActivity extends h {

    public LinearLayout rateButton, shareButton, editorButton;
    public String editorType = "";
    /**
     * Request code shared by requestStoragePermission and onRequestPermissionsResult. Results with
     * any other code are ignored.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 2;
    /**
     * Kept in a field so that the dialog's own button handlers can dismiss it.
     */
    public AlertDialog permissionDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        editorButton = findViewById(R.id.editor);

        a.a.a.a.a_2.X(this, new c_2() {
            @Override
            public void a(c.b.b.b.a.x.b_2 initializationStatus) {
            }
        });

        String admobNativeId = getString(R.string.admob_native_id);

        // native ad loader setup
        j.k(this, "context cannot be null");
        dl2 clientSource = ol2.j.b;
        fb adapterSource = new fb();
        d_2 adLoader = null;
        zl2 loaderBuilder = new jl2(clientSource, this, admobNativeId, adapterSource).b(this, false);
        c.b.b.b.a.u.j.a_2 nativeAdListener = new c.b.b.b.a.u.j.a_2() {
            @Override
            public void a(c.b.b.b.a.u.j unifiedNativeAd) {

                // The template view is looked up each time an ad is delivered, and it displays
                // that ad.
                TemplateView template = findViewById(R.id.my_template);

                template.setNativeAd(unifiedNativeAd);
            }
        };
        try {
            loaderBuilder.z1(new g5(nativeAdListener));
        } catch (RemoteException e1) {
            j.a3("Failed to add google native ad listener", e1);
        }
        // Each RemoteException is logged and setup carries on. If building the loader fails,
        // adLoader stays null and no ad is requested.
        try {
            adLoader = new d_2(this, loaderBuilder.K3());
        } catch (RemoteException e1) {
            j.W2("Failed to build AdLoader.", e1);
        }

        if (adLoader != null) {
            adLoader.a(new e.a_2().a());
        }


        // Permissions are requested as soon as the screen starts, before any button can be used.
        requestStoragePermission();

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Face paint");
                startActivity(Intent.createChooser(shareIntent, "send by :"));
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view intent is started only when some installed activity can handle it. On a
                // device without one, the tap does nothing.
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.example.app"));
                if (viewIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(viewIntent);
                }
            }
        });

        editorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "camera" makes the editor open the gallery chooser instead
                // of the camera.
                editorType = "editor";
                Intent intent = new Intent(MainActivity.this, EditImageActivity.class);
                intent.putExtra("type", editorType);
                startActivity(intent);
                overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit);
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_MULTIPLE_REQUEST:
                // The result counts as a denial when the array is empty, or when either of its
                // first two entries, write storage and camera, is not granted.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED
                        || grantResults[1] != PackageManager.PERMISSION_GRANTED) {

                    permissionDialog = new AlertDialog.Builder(MainActivity.this).create();
                    permissionDialog.setMessage(getString(R.string.permissions_message));
                    permissionDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            permissionDialog.dismiss();
                            // OK dismisses the dialog and runs the same three-permission request
                            // again.
                            requestStoragePermission();
                        }
                    });
                    permissionDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            permissionDialog.dismiss();
                            Toast.makeText(MainActivity.this, getString(R.string.toast_message), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    permissionDialog.show();
                }
                break;
        }
    }

    /**
     * Returns true only on API 23 or later when write storage is already granted. Otherwise, on
     * API 23 or later it starts the three-permission request and returns false. Below API 23 it
     * returns false without asking.
     */
    public boolean requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                b.i.d.a_2.k(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSIONS_MULTIPLE_REQUEST);
                return false;
            }
        } else {
            return false;
        }
    }
}
