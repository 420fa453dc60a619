/*
 * A RecyclerView that reports a quick leftward swipe over a row as a right-click on that row. Its
 * item touch listener records the row and the point on each down, then checks the matching up. The
 * up must come before the long-press timeout, with a listener set, far enough left and more
 * sideways than vertical. The callback gets the adapter position and the item id as a string, and
 * the up is claimed, so the row sees no click.
 */
package com.evrinix.zsrz.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * RecyclerView：在条目上快速向左划过半个条目宽，即是该条目的右侧操作，回调 OnRightClickListener
 */
public class SwipeRecyclerView extends RecyclerView {
    private OnRightClickListener rightClickListener;
    private View downChild;
    private float downX;
    private float downY;

    public interface OnRightClickListener {
        void onRightClick(int position, String id);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downChild = findChildViewUnder(e.getX(), e.getY());
                    downX = e.getX();
                    downY = e.getY();
                    return false;
                }
                // A move, a down on empty space, no listener, or a press held as long as the
                // long-press timeout all end here with false.
                if (e.getActionMasked() != MotionEvent.ACTION_UP || downChild == null || rightClickListener == null
                        || e.getEventTime() - e.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                    return false;
                }
                float dx = downX - e.getX();
                // Example: on a 1000 px row, down at x 900 and up at x 300 gives dx 600, past the
                // 500 half width, and a 100 px vertical drift also passes; a rightward swipe gives
                // a negative dx and fails.
                if (dx < downChild.getWidth() / 2f || dx < Math.abs(e.getY() - downY)) {
                    return false;
                }
                ViewHolder vh = getChildViewHolder(downChild);
                // getItemId is -1 unless the adapter has stable ids, and the position can be
                // NO_POSITION while a layout update is pending.
                rightClickListener.onRightClick(vh.getAdapterPosition(), String.valueOf(vh.getItemId()));
                return true;
            }
        });
    }

    public void setRightClickListener(OnRightClickListener listener) {
        rightClickListener = listener;
    }
}
