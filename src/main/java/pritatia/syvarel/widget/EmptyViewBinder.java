/*
 * Builds one GestureDetector per binder, with thresholds scaled from the device's
 * ViewConfiguration, and installs it as the touch listener of every view passed to bind. Several
 * bound views share that detector and the one listener. Only flings produce a callback; every
 * other gesture is ignored apart from claiming the down.
 */
package pritatia.syvarel.widget;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal swipe on a bound view into a page change: a swipe to the left asks the
 * listener for the next page, a swipe to the right for the previous one.
 */
public class EmptyViewBinder {

    private final GestureDetector gestureDetector;

    public EmptyViewBinder(Activity activity, final BackPressListener listener) {
        ViewConfiguration config = ViewConfiguration.get(activity);
        // Four touch slops, so a short drag does not count. With a slop of 8 px a swipe must cover
        // more than 32 px.
        final int minDistance = config.getScaledTouchSlop() * 4;
        // Twice the platform's minimum fling speed, in pixels per second, the unit of onFling's
        // velocities.
        final int minVelocity = config.getScaledMinimumFlingVelocity() * 2;

        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down makes onTouchEvent return true for it, so a plain view's
                // listener consumes the touch and keeps getting the rest of the gesture.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The first event can be null when the detector did not see the down.
                if (e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Only a mainly horizontal swipe counts, so vertical scrolling is left alone.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > minDistance && Math.abs(velocityX) > minVelocity) {
                    // A negative dx means the finger moved left, which asks for the next page. For
                    // example, dx -120 with dy 30 at enough speed calls onNext.
                    if (dx < 0) {
                        listener.onNext();
                    } else {
                        listener.onPrevious();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Takes a ListView, a RecyclerView or a plain view. Lists keep their own scrolling and clicks;
     * other views consume the touch so that the whole swipe is seen.
     */
    public void bind(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = gestureDetector.onTouchEvent(event);
                // The detector sees every event first, even on lists, so a fling is still caught
                // while the list handles the same touches.
                return handled && !(v instanceof AbsListView || v instanceof RecyclerView);
            }
        });
    }
}
