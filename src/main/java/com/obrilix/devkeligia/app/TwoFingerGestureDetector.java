/*
 * Tracks a two-pointer touch gesture, which onTouchEvent starts when a second pointer goes down.
 * On each move, setEvent compares a copy of the new event with the stored previous event and
 * derives per-axis spans, the midpoint focus, elapsed time and summed pressure before the listener
 * is called. Span lengths are computed lazily by getCurrentSpan and getInitialSpan, with -1
 * meaning not yet computed. The listener's return value decides whether the previous event
 * advances or stays as the baseline. The detector owns its MotionEvent copies and recycles them in
 * reset and setEvent.
 */
package com.obrilix.devkeligia.app;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {
    Context context;
    TwoFingerGestureListener listener;
    float edgeSlop;
    boolean sloppyGesture;
    boolean gestureInProgress;
    long timeDelta;
    float currentPressure;
    float rightSlopEdge;
    float bottomSlopEdge;
    float focusX;
    float focusY;
    /**
     * Cached span length for previousEvent. It is -1 until getInitialSpan computes it.
     */
    private float previousSpan;
    /**
     * Cached span length for the current event. It is -1 until getCurrentSpan computes it.
     */
    private float currentSpan;
    /**
     * The detector's own copy, used as the baseline each move is measured against. It is null
     * outside a gesture.
     */
    MotionEvent previousEvent;
    float previousPressure;
    float scaleFactor;
    private MotionEvent currentEvent;
    private float previousSpanX;
    private float previousSpanY;
    private float currentSpanX;
    private float currentSpanY;

    public TwoFingerGestureDetector(Context context, TwoFingerGestureListener twoFingerGestureListener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = twoFingerGestureListener;
        this.edgeSlop = viewConfiguration.getScaledEdgeSlop();
    }

    // Derives the second pointer's screen X from the first pointer's view-to-screen offset.
    static float getSecondPointerRawX(MotionEvent motionEvent) {
        // Example: a raw X of 500 with a local X of 100 gives an offset of 400, so a second
        // pointer at local 250 maps to 650.
        return (motionEvent.getRawX() - motionEvent.getX()) + motionEvent.getX(1);
    }

    // Derives the second pointer's screen Y from the first pointer's view-to-screen offset.
    static float getSecondPointerRawY(MotionEvent motionEvent) {
        return (motionEvent.getRawY() - motionEvent.getY()) + motionEvent.getY(1);
    }

    /**
     * Skips null copies, so it can run at any point.
     */
    final void reset() {
        if (this.previousEvent != null) {
            this.previousEvent.recycle();
            this.previousEvent = null;
        }
        if (this.currentEvent != null) {
            this.currentEvent.recycle();
            this.currentEvent = null;
        }
        this.sloppyGesture = false;
        this.gestureInProgress = false;
    }

    public final float getCurrentSpan() {
        if (this.currentSpan == -1.0f) {
            // Example: spans of 30 and 40 give a length of 50.
            this.currentSpan = (float) Math.sqrt((this.currentSpanX * this.currentSpanX) + (this.currentSpanY * this.currentSpanY));
        }
        return this.currentSpan;
    }

    public final float getInitialSpan() {
        if (this.previousSpan == -1.0f) {
            // Measured between the two pointers of previousEvent, which is the last accepted event
            // rather than the gesture's first.
            this.previousSpan = (float) Math.sqrt((this.previousSpanX * this.previousSpanX) + (this.previousSpanY * this.previousSpanY));
        }
        return this.previousSpan;
    }

    /**
     * Requires previousEvent to be set and both events to carry at least two pointers, since it
     * reads pointer index 1.
     */
    final void setEvent(MotionEvent motionEvent) {
        if (this.currentEvent != null) {
            this.currentEvent.recycle();
        }
        // Recycles the old copy first, then keeps the detector's own copy of the new event.
        this.currentEvent = MotionEvent.obtain(motionEvent);
        // Marks the lazy caches stale so the getters recompute for this event.
        this.currentSpan = -1.0f;
        this.previousSpan = -1.0f;
        this.scaleFactor = -1.0f;
        MotionEvent previous = this.previousEvent;
        float x = previous.getX(0);
        float y = previous.getY(0);
        float x2 = previous.getX(1);
        float y2 = previous.getY(1);
        float x3 = motionEvent.getX(0);
        float y3 = motionEvent.getY(0);
        float x4 = motionEvent.getX(1);
        float y4 = motionEvent.getY(1);
        this.previousSpanX = x2 - x;
        this.previousSpanY = y2 - y;
        this.currentSpanX = x4 - x3;
        this.currentSpanY = y4 - y3;
        // The focus is the midpoint of the two current pointers: X values of 100 and 300 give a
        // span of 200 and a focus of 200.
        this.focusX = (this.currentSpanX * 0.5f) + x3;
        this.focusY = (0.5f * this.currentSpanY) + y3;
        // Measured from the last accepted event, so it grows across moves the listener rejects.
        this.timeDelta = motionEvent.getEventTime() - previous.getEventTime();
        this.currentPressure = motionEvent.getPressure(0) + motionEvent.getPressure(1);
        this.previousPressure = previous.getPressure(0) + previous.getPressure(1);
    }

    /**
     * Feeds a touch event. A second pointer going down starts a gesture and keeps a copy of that
     * event as the previous one. Each move during the gesture is measured against the previous
     * event, and when the listener returns true the current event becomes the previous one. A
     * pointer going up, up and cancel end the gesture. Returns whether a gesture is in progress.
     */
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Recycles any copies from an earlier gesture, so a new second pointer starts from
                // a fresh baseline.
                reset();
                this.previousEvent = MotionEvent.obtain(motionEvent);
                this.gestureInProgress = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.gestureInProgress) {
                    setEvent(motionEvent);
                    // If the listener returns false, the next move is measured against the same
                    // older baseline, so the differences accumulate.
                    if (this.listener.onGesture(this)) {
                        this.previousEvent.recycle();
                        this.previousEvent = MotionEvent.obtain(motionEvent);
                    }
                }
                break;
            // Any pointer lifting ends the gesture, even when more than two were down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        return this.gestureInProgress;
    }
}
