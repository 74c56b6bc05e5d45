// Stand-in for the banner AdView: a load shows a plain label.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.b.b.b.a.e;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e request) {
        // Only a label; the real AdView requests an ad.
        setText("Ad");
    }
}
