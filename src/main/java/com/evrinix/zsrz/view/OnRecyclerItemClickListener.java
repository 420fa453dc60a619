/*
 * Turns touches on a RecyclerView into item click and long-press callbacks. Each event goes to one
 * GestureDetector, and a single tap or a long press is mapped to the child under the finger, whose
 * ViewHolder goes to the matching abstract method. Subclasses implement both callbacks. The
 * instance must be registered on the same RecyclerView that was passed in, since holderAt searches
 * that one.
 */
package com.evrinix.zsrz.view;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView 条目点击与长按：一次点击由这里处理，并拦下该次抬起，条目自身的点击不再触发
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RecyclerView.ViewHolder vh = holderAt(e);
                if (vh == null) {
                    // A tap on empty space returns false, so that up is not intercepted.
                    return false;
                }
                onItemClick(vh);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder vh = holderAt(e);
                if (vh != null) {
                    onItemLongClick(vh);
                }
            }
        });
    }

    private RecyclerView.ViewHolder holderAt(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Both findChildViewUnder and the event use the RecyclerView's own coordinates, so no
        // conversion is needed.
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector sees every event, but only an up that completes a handled tap returns true.
        // That claims the gesture and sends the child a cancel, so the item's own click listener
        // does not fire.
        return gestureDetector.onTouchEvent(e) && e.getActionMasked() == MotionEvent.ACTION_UP;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only reached after this listener has intercepted; the event still goes to the detector.
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);
}
