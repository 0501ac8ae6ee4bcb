/*
 * Moves a view with one finger and pinch-scales it with two, but only while enabled is true.
 * Positions use raw screen coordinates, because the view's own coordinates move as it is
 * translated.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Drags the view with one finger and scales it with two. */
public class ImageTouchListener implements View.OnTouchListener {
    public boolean enabled;
    public float lastX, lastY, startSpacing, startScale;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed, so other handlers can take it.
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Scaling is measured from the spacing and scale at the moment the second finger
                // lands.
                startSpacing = spacing(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getRawX(kept);
                lastY = event.getRawY(kept);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // With startScale 1, fingers 100 px apart spreading to 150 give 1.5, applied
                    // equally to both axes.
                    float scale = startScale * spacing(event) / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    // Adds the finger's movement since the last event, then stores the new
                    // position as the next baseline.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            default:
                break;
        }
        // Returning true for every event while enabled keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    /**
     * Straight-line distance between pointers 0 and 1 only.
     */
    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getRawX(0) - event.getRawX(1), event.getRawY(0) - event.getRawY(1));
    }
}
