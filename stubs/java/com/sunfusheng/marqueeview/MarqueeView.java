/* Stand-in for MarqueeView (not served by any registry): a ViewFlipper of one-line texts. */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The interval is fixed at 3000 ms and attrs go only to ViewFlipper, unlike MarqueeView,
        // which reads mvInterval and its text attributes from XML.
        setFlipInterval(3000);
    }

    public void startWithList(List<String> notices, int inAnimResId, int outAnimResId) {
        removeAllViews();
        for (String notice : notices) {
            TextView text = new TextView(getContext());
            text.setSingleLine(true);
            text.setText(notice);
            addView(text);
        }
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
