/*
 * Plain stand-in for the ad service's banner view, which no registry here serves. It is an empty
 * view that the layouts inflate by its full name; it loads and shows no ad and uses no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
