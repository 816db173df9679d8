/*
 * Follows one touch gesture in fields from down to up or cancel. ACTION_DOWN finds the touched row
 * and starts a VelocityTracker only if the callback lets that row be dismissed. ACTION_MOVE turns
 * on swiping once the drag is mainly sideways and moves the row with the finger. ACTION_UP either
 * slides the row off or slides it back. Each finished slide calls performDismiss, which shrinks
 * the row. A reference count holds back the callback until the last running collapse ends, so
 * quick dismisses arrive together. endGesture resets the gesture fields after every up or cancel.
 */
package pritatia.syvarel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Swipe-to-dismiss for the rows of a ListView. A row dragged (or flung) far enough sideways slides
 * out, its height collapses, and the callback is told which positions were dismissed (highest
 * first). Set it as the list's touch listener and its getScrollListener() as the scroll listener,
 * so that no swipe starts while the list scrolls.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    public interface DismissCallback {
        /**
         * Positions come highest first, so removing them from an adapter in array order leaves the
         * lower ones unchanged.
         */
        void onDismiss(ListView listView, int[] reverseSortedPositions);

        /**
         * Asked on every down. False means the row can't be swiped at all.
         */
        boolean canDismiss(int position);
    }

    /**
     * Distance in pixels a drag must pass before it counts as a swipe.
     */
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    private final ListView listView;
    private final DismissCallback callback;
    private int viewWidth = 1;

    /**
     * Rows whose collapse has started but not yet been reported to the callback.
     */
    private final List<PendingDismiss> pendingDismisses = new ArrayList<>();
    /**
     * Counts dismiss animations still running, from slide start to collapse end. The batch is
     * reported when this returns to zero.
     */
    private int dismissAnimationRefCount = 0;
    private float downX;
    private float downY;
    private boolean swiping;
    /**
     * Signed slop taken off the translation, so the row starts moving from where the swipe began.
     */
    private int swipingSlop;
    /**
     * Non-null only while a dismissable row is tracked. Move, up and cancel test it to know
     * whether the gesture is theirs.
     */
    private VelocityTracker velocityTracker;
    private int downPosition;
    private View downView;
    /**
     * Set while the list is scrolled by touch. It blocks new downs and stops moves.
     */
    private boolean paused;

    public SwipeDismissTouchListener(ListView listView, DismissCallback callback) {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        slop = vc.getScaledTouchSlop();
        // Sixteen times the platform minimum, so only a fast flick dismisses a row dragged less
        // than half the width.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        // The platform's short animation duration, used for the slide off, the collapse and the
        // slide back.
        animationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.listView = listView;
        this.callback = callback;
    }

    public void setEnabled(boolean enabled) {
        paused = !enabled;
    }

    /**
     * Pauses swiping while the list scrolls.
     */
    public AbsListView.OnScrollListener getScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Disabled only while the finger drives the scroll; a fling or idle state enables
                // swiping again.
                setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Read again while below 2, since a list that is not yet laid out reports width 0.
        if (viewWidth < 2) {
            viewWidth = listView.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // While paused no tracker is made, so the move, up and cancel for this gesture all
                // do nothing.
                if (paused) {
                    return false;
                }

                // Find the row that was touched.
                Rect rect = new Rect();
                int childCount = listView.getChildCount();
                int[] listViewCoords = new int[2];
                listView.getLocationOnScreen(listViewCoords);
                // Raw screen coordinates minus the list's screen origin give a point in list
                // coordinates, which match the children's hit rects.
                int x = (int) motionEvent.getRawX() - listViewCoords[0];
                int y = (int) motionEvent.getRawY() - listViewCoords[1];
                View child;
                for (int i = 0; i < childCount; i++) {
                    child = listView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        downView = child;
                        break;
                    }
                }

                if (downView != null) {
                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();
                    // The adapter position, not the child index, since visible children are reused
                    // for different rows.
                    downPosition = listView.getPositionForView(downView);
                    if (callback.canDismiss(downPosition)) {
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(motionEvent);
                    } else {
                        // No tracker is made, so the rest of this gesture is ignored.
                        downView = null;
                    }
                }
                // Returns false so the list still gets the down for clicks and scrolling.
                return false;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }

                // Only a row that has moved needs to go back.
                if (downView != null && swiping) {
                    // cancel: slide the row back
                    slideBack(downView);
                }
                endGesture();
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                // 1000 gives pixels per second, the unit of the fling limits.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // A drag past half the width dismisses in its own direction. For example, a width
                // of 1080 needs more than 540 px.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    // A fast flick also counts if it is faster sideways than vertically and within
                    // the platform limits. Its side comes from the fling, so velocityX -3000 with
                    // deltaX -200 goes left.
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                // If the row's position could not be found, the row is slid back instead.
                if (dismiss && downPosition != ListView.INVALID_POSITION) {
                    // Copied into finals because endGesture below clears the fields before the
                    // slide ends.
                    final View dismissView = downView;
                    final int dismissPosition = downPosition;
                    // Counted before the slide starts, so a collapse ending meanwhile can't report
                    // the batch while this row still slides.
                    ++dismissAnimationRefCount;
                    downView.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    performDismiss(dismissView, dismissPosition);
                                }
                            });
                } else if (downView != null) {
                    // not far enough: slide the row back
                    slideBack(downView);
                }
                // Runs in every case; the running animations keep their own copies of the row and
                // position.
                endGesture();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null || paused) {
                    break;
                }

                // Every move is recorded so the up event can compute the release speed.
                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                // Swiping starts once the drag passes the slop and is under half as much vertical.
                // With slop 16, dx 30 and dy 10 qualifies.
                if (Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    swipingSlop = (deltaX > 0 ? slop : -slop);
                    // Stops the list's parents from taking the gesture for scrolling.
                    listView.requestDisallowInterceptTouchEvent(true);

                    // Cancel the list's own touch handling (click, long press).
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // Keeps the move event's pointer index in the action bits.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                            | (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    listView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    // Follows the finger minus the slop, so the row doesn't jump when swiping
                    // starts.
                    downView.setTranslationX(deltaX - swipingSlop);
                    // Fades to clear at half the width. At a quarter of the width the alpha is 1 -
                    // 2 * 0.25 = 0.5.
                    downView.setAlpha(Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / viewWidth)));
                    // Consumed so the list does not scroll or click while a row moves.
                    return true;
                }
                break;
            }
        }
        return false;
    }

    private class PendingDismiss implements Comparable<PendingDismiss> {
        public int position;
        public View view;

        public PendingDismiss(int position, View view) {
            this.position = position;
            this.view = view;
        }

        @Override
        public int compareTo(PendingDismiss other) {
            // Sort by descending position
            return other.position - position;
        }
    }

    /**
     * Collapses the row's height, then reports every dismissed position once all running
     * dismiss animations have ended, and restores the rows for reuse.
     */
    private void performDismiss(final View dismissView, final int dismissPosition) {
        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();

        // The height runs from the row's current height down to 1 pixel over the short animation
        // time.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the last collapse to end reports; earlier ones just count down.
                --dismissAnimationRefCount;
                if (dismissAnimationRefCount == 0) {
                    // Puts the highest position first, the order the callback's array promises.
                    Collections.sort(pendingDismisses);

                    int[] dismissPositions = new int[pendingDismisses.size()];
                    for (int i = pendingDismisses.size() - 1; i >= 0; i--) {
                        dismissPositions[i] = pendingDismisses.get(i).position;
                    }
                    // One call per batch. For example, dismissing rows 2 and then 5 in quick
                    // succession gives [5, 2].
                    callback.onDismiss(listView, dismissPositions);

                    // Reset the rows' looks so recycled views show normally.
                    downPosition = ListView.INVALID_POSITION;

                    ViewGroup.LayoutParams lp;
                    for (PendingDismiss pendingDismiss : pendingDismisses) {
                        pendingDismiss.view.setAlpha(1f);
                        pendingDismiss.view.setTranslationX(0);
                        lp = pendingDismiss.view.getLayoutParams();
                        lp.height = originalHeight;
                        pendingDismiss.view.setLayoutParams(lp);
                    }

                    // Send a cancel event so the list drops any pressed state.
                    long time = android.os.SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(time, time,
                            MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    listView.dispatchTouchEvent(cancelEvent);

                    // Emptied so the next batch starts fresh.
                    pendingDismisses.clear();
                }
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Setting the layout params each frame makes the list lay out again, so the rows
                // below move up as this one shrinks.
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                dismissView.setLayoutParams(lp);
            }
        });

        // Added before start, so the end handler always finds this row among the pending ones.
        pendingDismisses.add(new PendingDismiss(dismissPosition, dismissView));
        animator.start();
    }

    /**
     * Clearing the listener stops an earlier dismiss listener on this view's animator from running
     * performDismiss when the slide back ends.
     */
    private void slideBack(View view) {
        view.animate()
                .translationX(0)
                .alpha(1)
                .setDuration(animationTime)
                .setListener(null);
    }

    private void endGesture() {
        // Reached only when a tracker exists, since the up and cancel cases check that first.
        velocityTracker.recycle();
        velocityTracker = null;
        downX = 0;
        downY = 0;
        downView = null;
        downPosition = ListView.INVALID_POSITION;
        swiping = false;
    }
}
