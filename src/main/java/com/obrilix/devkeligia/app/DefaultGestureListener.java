/*
 * Accepts every step of a two-finger gesture, so the detector always advances its previous event.
 */
package com.obrilix.devkeligia.app;

public class DefaultGestureListener implements TwoFingerGestureListener {
    @Override
    public boolean onGesture(TwoFingerGestureDetector twoFingerGestureDetector) {
        return true;
    }
}
