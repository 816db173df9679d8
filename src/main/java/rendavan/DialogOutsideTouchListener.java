/*
 * Listens for touches on a dialog's decor view. It rebuilds the content bounds from the decor
 * insets captured at construction, lets touches inside fall through unhandled, and sends a copy of
 * any other touch to Dialog.onTouchEvent.
 */
package rendavan;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's content area to the dialog itself.
 */
public class DialogOutsideTouchListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final int insetLeft;
    private final int insetTop;
    private final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect windowDecorInsets) {
        this.dialog = dialog;
        this.insetLeft = windowDecorInsets.left;
        this.insetTop = windowDecorInsets.top;
        // Window touch slop in pixels, scaled for this display; used to place the synthetic down
        // event far enough away.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View decorView, MotionEvent event) {
        View content = decorView.findViewById(android.R.id.content);
        // The content view's own position is offset by the stored insets. With insetLeft 24,
        // content left 0 and width 300, x from 24 to 324 counts as inside.
        int contentLeft = insetLeft + content.getLeft();
        int contentRight = contentLeft + content.getWidth();
        int contentTop = insetTop + content.getTop();
        int contentBottom = contentTop + content.getHeight();
        RectF contentRect = new RectF(contentLeft, contentTop, contentRight, contentBottom);
        if (contentRect.contains(event.getX(), event.getY())) return false;

        // The copy is what gets changed and forwarded, so the event given to this listener keeps
        // its own action and location.
        MotionEvent passedEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) passedEvent.setAction(MotionEvent.ACTION_OUTSIDE);

        // Before API 28 the copy becomes a DOWN event for every outside touch, replacing the
        // OUTSIDE action set above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            passedEvent.setAction(MotionEvent.ACTION_DOWN);
            // Place the down event just beyond the window touch slop, outside the window.
            passedEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        // The listener returns the dialog's own result, so an outside touch the dialog ignores
        // still reports false.
        decorView.performClick();
        return dialog.onTouchEvent(passedEvent);
    }
}
