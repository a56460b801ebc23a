package com.tapsdk.tapad.internal.impression;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Hands each child that the RecyclerView attaches to the exposure handler, after the delay, as a
 * message whose what is the child's adapter position and whose object is the child. A child that
 * detaches before its message runs is dropped from the queue.
 */
class ImpressionListener<T> implements RecyclerView.OnChildAttachStateChangeListener {
    private final RecyclerView recyclerView;
    private final ViewEventHandler<T> handler;
    private final long delayMillis;

    ImpressionListener(RecyclerView recyclerView, ViewEventHandler<T> handler, long delayMillis) {
        this.recyclerView = recyclerView;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        handler.sendMessageDelayed(handler.obtainMessage(position, view), delayMillis);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        handler.removeCallbacksAndMessages(view);
    }
}
