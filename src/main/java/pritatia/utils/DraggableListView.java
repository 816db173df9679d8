package pritatia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * A ListView that allows drag and drop reordering of items.
 *
 * To enable dragging long press on an item, which picks the item up. The
 * item can be dropped in a different location by releasing the touch on the display.
 *
 * If the drag moves near the top of the ListView the contents will scroll upwards. If the
 * drag moves near the bottom the contents will scroll downwards.
 */
public class DraggableListView extends ListView
{
	/**
	 * Interface for listening to drop events when the drag is complete and the item has been dropped.
	 */
	public interface OnDropListener
	{
		/**
		 * Called when an item has been dropped.
		 * @param from The position from which the item was removed.
		 * @param to The position into which the item was inserted. The position labels
		 * the item at the position (rather than being 1 above or 1 below that item).
		 */
		void onDrop(int from, int to);
	}

	/**
	 * Provides a drag image for the item to be moved.
	 */
	class DragView
	{
		private Context context;
		private WindowManager windowManager;
		private ImageView imageView;
		private Bitmap bitmap;

		// Keep track of previous Y location so that the direction of movement can be calculated.
		private int currentY;
		private int previousY;
		private int touchOffsetY;
		private int touchToItemTop;
		private int dragViewHeight;

		private WindowManager.LayoutParams layoutParams;

		/**
		 * Constructor.
		 * @param context Anything from which to derive a Context.
		 */
		public DragView(Context context)
		{
			this.context = context;
			this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		}

		/**
		 * Get the position under the drag view.
		 */
		public int getHoveredPosition()
		{
			// The probe point is shifted down the drag view according to the direction of the drag.
			int pointY = (int) (currentY - touchToItemTop
						+ ((2 + Math.signum(currentY - previousY)) * dragViewHeight / 2f
							));

			int hovered = pointToDropPosition(0, pointY);
			// Positions at or after the dragged item drop by one, so they count as if the dragged
			// item were removed. Negative results such as -99 pass through unchanged.
			if (hovered >= 0 && hovered >= dragPosition)
				hovered--;
			return hovered;
		}

		/**
		 * Update the current position of the drag and reposition the drag view.
		 * @param y The new y coordinate.
		 */
		public void updatePosition(int y)
		{
			previousY = currentY;
			currentY = y;

			WindowManager.LayoutParams layoutParams1 = layoutParams;
			// This keeps the image at the same grab offset under the finger. The list y is
			// converted to screen y with the offset recorded at startDrag.
			layoutParams1.y = y - touchToItemTop + touchOffsetY;
			windowManager.updateViewLayout(imageView, layoutParams1);
		}

		/**
		 * Start a drag of a view that is demonstrated by a drag view.
		 * @param y The initial y coordinate of the drag.
		 * @param dragViewY The offset from the list coordinates to the screen coordinates.
		 * @param view The view to demonstrate for the drag.
		 */
		public void startDrag(int y, int dragViewY, View view)
		{
			// Equal values give a zero direction, so the first probe uses the stationary offset.
			currentY = previousY = y;
			touchOffsetY = dragViewY;
			touchToItemTop = y - view.getTop();
			dragViewHeight = view.getHeight();

			imageView = new ImageView(context);
			imageView.setBackgroundResource(android.R.drawable.alert_dark_frame);
			// The drag image is a copy of the drawing cache, so stopDrag can recycle it
			// independently of the row.
			view.setDrawingCacheEnabled(true);
			Bitmap newBitmap = Bitmap.createBitmap(view.getDrawingCache());
			bitmap = newBitmap;
			imageView.setImageBitmap(newBitmap);

			WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
			layoutParams = layoutParams1;

			layoutParams1.gravity = Gravity.TOP;
			layoutParams1.x = 0;
			layoutParams1.y = y - touchToItemTop + touchOffsetY;
			layoutParams1.height = WindowManager.LayoutParams.WRAP_CONTENT;
			layoutParams1.width = WindowManager.LayoutParams.WRAP_CONTENT;
			// Not focusable and not touchable, so touches keep reaching the list under the image
			// while it floats above.
			layoutParams1.flags
				= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
					| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
			layoutParams1.format = PixelFormat.TRANSLUCENT;
			layoutParams1.windowAnimations = 0;

			windowManager.addView(imageView, layoutParams1);
		}

		/**
		 * Remove the drag view from the display.
		 */
		public void stopDrag()
		{
			// A second call does nothing, because both fields are nulled after release.
			if (imageView != null)
			{
				windowManager.removeView(imageView);
				imageView.setImageDrawable(null);
				imageView = null;
			}
			if (bitmap != null)
			{
				// The bitmap is recycled only after the image is removed from the window and
				// detached from the view.
				bitmap.recycle();
				bitmap = null;
			}
		}
	}

	/** The view demonstrating the item while it is being dragged */
	private DragView dragView;

	/** The original position of the item that is being moved. Note: all positions are counted
	 * from the start of the list.*/
	private int dragPosition;

	/** The current position over which the drag is hovering. Note: all positions are counted
	 * from the start of the list. */
	private int hoverPosition;

	/** The upper bound of the list. Above this bound there is additional scrolling */
	private int upperScrollBound;

	/** The lower bound of the list. Below this bound there is additional scrolling */
	private int lowerScrollBound;

	/** The range in pixels below the centre of the list that is scanned for a list position */
	final int scanRange
			= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

	/** The scroll step used while the drag is just inside a scrolling zone */
	final int smallScrollStep
			= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

	/** The scroll step used while the drag is far inside a scrolling zone */
	final int largeScrollStep
			= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
	;

	private DraggableListView.OnDropListener dropListener;
	private Handler handler = new Handler();
	private int autoScrollY = 0;
	private int touchSlop;
	private GestureDetector gestureDetector;

	/**
	 * Constructor called when inflating from xml.
	 * @param context Anything from which to derive a Context.
	 * @param attrs XML attributes for ListView control.
	 */
	public DraggableListView(Context context, AttributeSet attrs)
	{
		// Inflated lists get the platform list style as their default.
		this(context, attrs, android.R.attr.listViewStyle);
	}

	/**
	 * Constructor called from code to create a new DraggableListView.
	 * @param context Anything from which to derive a Context.
	 * @param attrs Parameters for the ListView.
	 * @param defStyle Style definition for the view.
	 */
	public DraggableListView(final Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		// Provide 'long press' detection for the ListView.
		gestureDetector = new GestureDetector(getContext(),
					new GestureDetector.SimpleOnGestureListener()
					{
						@Override
						public void onLongPress(MotionEvent event)
						{
							final int x = (int) event.getX();
							final int y = (int) event.getY();

							// The position of the item under the press.
							final int position = pointToPosition(x, y);
							// A long press outside any item, or with no drop listener, starts no drag.
							if (position == INVALID_POSITION || dropListener == null)
								return;

							// Stop any previous movement.
							if (dragView != null)
							{
								dragView.stopDrag();
								dragView = null;
							}

							// getChildAt takes an index relative to the first visible row, not a
							// list position.
							final View item = getChildAt(position - getFirstVisiblePosition());

							// Remove any 'press' marking on the item so that it doesn't look like
							// it is being selected because it is about to be moved.
							item.setPressed(false);

							dragView = new DragView(getContext());
							// rawY minus y is the offset from list coordinates to screen
							// coordinates.
							dragView.startDrag(y, (int) event.getRawY() - y, item);

							// dragPosition stays fixed for the whole drag, while hoverPosition
							// follows the finger.
							dragPosition = hoverPosition = position;

							// Record the 'hot' zones near the top and bottom of the list. When the drag
							// enters these regions the list is automatically scrolled.
							final int height = getHeight();
							// The starting zones lie at least touch slop beyond the press, so a
							// press already in the top or bottom third does not scroll at once.
							// For example, with height 900, y 100 and slop 16, the upper bound is
							// 84, not 300.
							upperScrollBound = Math.min(y - touchSlop, height / 3);
							lowerScrollBound = Math.max(y + touchSlop, 2 * height / 3);

						}
					}
		);

		// Consume long clicks on the list items; dragging is started by the gesture detector.
		setOnItemLongClickListener(new OnItemLongClickListener()
					{
						@Override
						public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
						{
							// Returning true consumes the item long click, so only the gesture
							// detector acts on the long press.
							return true;
						}
					}
		);

	}

	/**
	 * Called on drag events to collapse the dragged item and restore the heights of the
	 * other child views.
	 */
	private void updateChildHeights()
	{
		int firstPos = getFirstVisiblePosition();
		// If the dragged row has scrolled out of view, this is null and no row is collapsed.
		View dragItem = getChildAt(dragPosition - getFirstVisiblePosition());

		// getChildAt returns null past the last child, which ends the loop.
		for (int i = 0;; i++)
		{
			View child = getChildAt(i);
			if (child != null)
			{
				android.view.ViewGroup.LayoutParams params = child.getLayoutParams();
				params.height = child.equals(dragItem) ? 1 : ViewGroup.LayoutParams.WRAP_CONTENT;
				child.setLayoutParams(params);
			}
			else
			{
				invalidate();
				break;
			}
		}

	}

	/**
	 * Find the list position the point rests in.
	 * @param x Sets the left position of the touch point.
	 * @param y Sets the top position of the touch point.
	 * @return The position within which the touch point is located, -99 if the point is below
	 * the last child, or INVALID_POSITION if the touch is not within the list rect.
	 */
	private int pointToDropPosition(int x, int y)
	{
		// Points above the list map to the first visible position.
		if (y < 0)
			return getFirstVisiblePosition();

		Rect rect = new Rect();
		for (int i = 0, childCount = getChildCount(); i < childCount; i++)
		{
			getChildAt(i).getHitRect(rect);
			if (rect.contains(x, y))
				return getFirstVisiblePosition() + i;
		}

		// After the loop, rect holds the last child's bounds. A point below it in that column
		// reports -99, meaning the end of the list. With no children, the rect is empty and the
		// result is INVALID_POSITION.
		if (x >= rect.left && x < rect.right && y >= rect.bottom)
			return -99;

		return INVALID_POSITION;
	}

	// Set a 'hot zone' in the upper third and lower third of the ListView. If the drag enters
	//  these 'hot zones' the list starts to scroll.
	private int updateScrollBounds(int y)
	{
		// A bound returns to its third of the height only once the drag has passed it. This
		// releases the slop-widened bounds set at the start of the drag.
		int height = getHeight();
		int upper = height / 3;
		if (y >= upper)
			upperScrollBound = upper;

		int lower = 2 * height / 3;
		if (y <= lower)
			lowerScrollBound = lower;

		return height;
	}

	/**
	 * Reset the sizes of the listview contents.
	 */
	private void resetChildHeights()
	{
		for (int i = 0;; i++)
		{
			View child = getChildAt(i);
			if (child == null)
			{
				layoutChildren();
				child = getChildAt(i);
				if (child == null)
					break;
			}
			ViewGroup.LayoutParams params = child.getLayoutParams();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			child.setLayoutParams(params);
		}
	}

	/**
	 * Scroll the list during a drag if the drag is near the top or bottom.
	 * @param y The vertical position of the drag.
	 */
	private void autoScroll(int y)
	{
		final int height = updateScrollBounds(y);
		int step = 0;
		// The step is large past the midpoint between a bound and the list edge. For example, with
		// height 900 and lower bound 600, y above 750 uses the large step.
		if (y > lowerScrollBound)
			step = y > (lowerScrollBound + height) / 2 ? largeScrollStep : smallScrollStep;
		else if (y < upperScrollBound)
			step = -(y < upperScrollBound / 2 ? largeScrollStep : smallScrollStep);
		else
			return;

		// Find the closest viewable list position to the center of the visible list bounds
		// so we can get details about the currently selected view.
		int position;
		// The scan moves down from the centre one pixel at a time, skipping the divider height. It
		// gives up after scanRange pixels with no item.
		for (int i = 1, m = height / 2, first = m;; i++)
		{
			position = pointToPosition(0, first);
			if (position != INVALID_POSITION)
				break;
			else if (i >= scanRange)
				return;

			first = m + getDividerHeight() + i;
		}

		View child = getChildAt(position - getFirstVisiblePosition());
		if (child != null)
			setSelectionFromTop(position, child.getTop() - step);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// The detector sees every event first, so a long press can start a drag from any touch
		// sequence.
		if (gestureDetector.onTouchEvent(ev))
			return true;

		// Without a drop listener, drags are not handled here and the ListView handles the touch
		// as usual.
		if (dragView != null && dropListener != null)
		{
			final int action = ev.getAction();
			switch (ev.getAction())
			{
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// A negative value also stops a runnable already queued, because it only
					// reposts while autoScrollY is not negative.
					autoScrollY = -1;
					handler.removeCallbacks(autoScrollRunnable);
					dragView.stopDrag();
					dragView = null;

					if (dropListener != null)
					{
						final int position = hoverPosition;
						// -99 means the drop fell below the last row, so the item goes to the last
						// index.
						if (position == -99)
							dropListener.onDrop(dragPosition, getCount() - 1);
						else if (position != INVALID_POSITION)
							dropListener.onDrop(dragPosition, position);
					}
					// The collapsed row regains its normal height after the drop has been
					// reported.
					resetChildHeights();
					break;

				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					final int y = (int) ev.getY();
					dragView.updatePosition(y);
					final int dropPos = dragView.getHoveredPosition();
					// An invalid hover keeps the previous hoverPosition and does not restart
					// auto-scrolling.
					if (dropPos != INVALID_POSITION)
					{
						if (action == MotionEvent.ACTION_DOWN || dropPos != hoverPosition)
						{
							hoverPosition = dropPos;
							updateChildHeights();
						}

						autoScrollY = y;
						handler.removeCallbacks(autoScrollRunnable);
						// This runs at once, then repeats every 20 ms until autoScrollY goes
						// negative.
						handler.postDelayed(autoScrollRunnable, 0);
					}
					break;

				default:
					break;
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Adds an OnDropListener to this ListView to listen to drop events.
	 * @param listener An object implementing DraggableListView.OnDropListener.
	 */
	public void setDropListener(DraggableListView.OnDropListener listener)
	{
		dropListener = listener;
	}

	/** Runnable that repeats the auto scrolling while a drag is in progress */
	private Runnable autoScrollRunnable
			= new Runnable()
	{
		public void run()
		{
			if (autoScrollY >= 0)
			{
				autoScroll(autoScrollY);
				handler.postDelayed(this, 20);
			}
		}
	};
}
