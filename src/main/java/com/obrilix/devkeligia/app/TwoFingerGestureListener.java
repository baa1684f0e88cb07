/*
 * Receives each move of a two-finger gesture. Returning true advances the detector's baseline.
 */
package com.obrilix.devkeligia.app;

public interface TwoFingerGestureListener {
    boolean onGesture(TwoFingerGestureDetector twoFingerGestureDetector);
}
