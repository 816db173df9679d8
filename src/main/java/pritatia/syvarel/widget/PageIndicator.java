/*
 * Draws a page-position indicator: a segment view slid across its parent, with a second bar placed
 * at the segment's right edge. setPageCount sets how many positions the parent width is divided
 * into, and setPageIndex moves the segment. When the parent has no usable width yet, setPageIndex
 * defers the move until after layout. The segment stays hidden until the first successful
 * placement.
 */
package pritatia.syvarel.widget;

import pritatia.syvarel.R;

import android.app.Activity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

public class PageIndicator {

    private static final String TAG = "PageIndicator";

    /**
     * 40dp converted once to pixels using the activity's display density; the segment is never
     * narrower than this.
     */
    private final int minWidth;
    private final View valueView;
    private final View topBar;
    private final View containerView;

    private int pageCount;

    public PageIndicator(Activity activity, int initialPageCount) {

        this.valueView = activity.findViewById(R.id.progress_bar_value);
        this.containerView = activity.findViewById(R.id.progress_bar_container);
        this.topBar = activity.findViewById(R.id.progress_bar_top);

        // Hidden until a page index has been placed against a real width.
        this.valueView.setVisibility((View.INVISIBLE));

        pageCount = initialPageCount;
        minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources().getDisplayMetrics());

    }

    public PageIndicator(Activity activity) {

        this(activity, 1);

    }

    private void applyPageIndexWhenVisible(int pageIndex) {

        if(valueView == null) {
            return;
        }

        // width of bar must account for size of indicator (will be min width if width / pages is less)
        ViewParent parent = valueView.getParent();
        View parentView = (View) parent;
        int parentWidth = parentView.getWidth();

        // Under 10px means the parent is not laid out. Even the deferred attempt can end here, and
        // then the segment is hidden rather than placed wrongly.
        if(parentWidth < 10) {

            Log.d(TAG, "setPageIndexWhenVisible: width = " + parentWidth + " this should not happen!");
            valueView.setVisibility((View.INVISIBLE));

        } else {

            if(pageCount > 1) {

                // get width of indicator bar, minimum value
                float width = parentWidth / pageCount;
                width = width < minWidth ? minWidth : width;

                // calculate left and right positions of the indicator
                int left = (int) ((parentWidth - width) / (pageCount - 1) * pageIndex);
                int right = (int) width + left;

                Log.d(TAG, "setPageIndexWhenVisible: setting to " + pageIndex + " ("+left+", "+right+")");
                valueView.setX(left);

                // The second bar starts exactly where the segment ends.
                topBar.setVisibility(View.VISIBLE);
                topBar.setX(right);
                Log.d(TAG, "setPageIndexWhenVisible: right bar starts at " + topBar.getX());
            } else {

                Log.d(TAG, "setPageIndexWhenVisible: max");
                // With one page or fewer, the segment sits at 0 and the second bar is hidden.
                valueView.setX(0);
                topBar.setVisibility(View.INVISIBLE);

            }

            Log.d(TAG, "setPageIndex: visible");
            valueView.setVisibility((View.VISIBLE));

        }

    }

    /**
     * GONE also removes the indicator's space from the layout.
     */
    public void hideContainer() {

        containerView.setVisibility(View.GONE);

    }

    /**
     * Only stored; it takes effect on the next setPageIndex call.
     */
    public void setPageCount(int pages) {

        pageCount = pages;

    }

    public void setPageIndex(final int pageIndex) {

        ViewParent parent = valueView.getParent();
        View parentView = (View) parent;
        int parentWidth = parentView.getWidth();

        Log.d(TAG, "setPageIndex: visible (if 0) = " + valueView.getVisibility());

        if(parentWidth < 10) {

            Log.d(TAG, "setPageIndex: width = 0, so adding update to UI thread");
            // Posting queues the update behind the pending layout pass, which normally gives the
            // parent its width first.
            valueView.post(new Runnable() {
                @Override
                public void run() {
                    applyPageIndexWhenVisible(pageIndex);
                }
            });

        } else {

            applyPageIndexWhenVisible(pageIndex);

        }

    }

}
