// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): there is no ad network.
// A banner that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No banner ever loads, so the view takes no room.
        setMeasuredDimension(0, 0);
    }
}
