/*
 * Renders a single view, the rows of a ListView, or the items of a RecyclerView into one Bitmap
 * for sharing. It also builds the dialog that asks whether to share an image or text. Each capture
 * measures and lays out item views itself, grabs their drawing caches, and then paints them onto
 * one canvas. The caches are recycled once they are drawn. The dialog reports the choice to a
 * ShareListener.
 */
package share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Class with static methods to create bitmaps from views (usually RecyclerView
 * or ListView), and also methods to create and use a Share dialog.
 */
public abstract class ShareUtils {

    @SuppressWarnings("ConstantConditions")
    public static Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        // The view owns its drawing cache, so it is copied before caching is switched off; the
        // caller owns the copy.
        Bitmap output = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return output;
    }


    public static Bitmap captureRecyclerView(RecyclerView rv, int count, int backgroundColour) {
        Bitmap output = null;
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter != null) {
            int holderCount = adapter.getItemCount();

            // Item width is the list width divided by count, then rounded up to an even number.
            // For example, 1000 / 3 = 333, which becomes 334, and three columns then give 1002.
            int width = rv.getMeasuredWidth() / count;
            if (width % 2 == 1) {
                width++;
            }
            // One column for a single item, two for two or four items, otherwise three
            int columnCount;
            int iWidth;
            if (holderCount == 1) {
                columnCount = 1;
                iWidth = width;
            } else if (holderCount == 2 || holderCount == 4) {
                columnCount = 2;
                iWidth = width * 2;
            } else {
                columnCount = 3;
                iWidth = width * 3;
            }
            int height = 0;
            int itemCount = 1;
            List<Bitmap> scorecards = new ArrayList<>();
            // A fresh holder is created and bound for each position, so items scrolled off screen
            // are rendered as well. Each holder is measured at the item width with a free height.
            for (int i = 0; i < holderCount; i++) {
                int type = adapter.getItemViewType(i);
                RecyclerView.ViewHolder holder;
                holder = adapter.createViewHolder(rv, type);
                adapter.bindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int h = holder.itemView.getMeasuredHeight();
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), h);

                // Now create the view as a bitmap
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap b = holder.itemView.getDrawingCache();
                // Items with no drawing cache are left out of the drawing, but their height has
                // already been counted.
                if (b != null) {
                    scorecards.add(b);
                }

                // Only the first item of each row adds its height. With three columns that is
                // items 1, 4 and 7, and with two columns items 1, 3 and 5.
                if (itemCount == 1 || itemCount % columnCount == 1) {
                    // h is the total of the heights of the elements in the column
                    height += h;
                    Log.d("ShareUtils", "getBitmapFromRecyclerView: required height: " + height);
                }
                itemCount++;
            }

            Log.d("ShareUtils", "getBitmapFromRecyclerView: creating result bitmap (" + iWidth + " x " + height + ")");
            output = Bitmap.createBitmap(iWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColour);
            canvas.drawRect(0, 0, iWidth, height, paint);
            int left = 0;
            int top = 0;
            itemCount = 1;
            // Items fill each row from the left. After the last column, the next row starts below
            // by the height of the item just drawn.
            for (Bitmap b : scorecards) {
                Log.d("ShareUtils", "getBitmapFromRecyclerView: drawing item at (" + left + ", " + top + ")");
                canvas.drawBitmap(b, left, top, paint);
                if (itemCount == columnCount) {
                    top += b.getHeight();
                    left = 0;
                    itemCount = 1;
                } else {
                    left += b.getWidth();
                    itemCount++;
                }
                // Recycled right after drawing, because the capture no longer needs it.
                b.recycle();
            }
        }
        // Null when the RecyclerView has no adapter.
        return output;
    }

    public static Bitmap captureListView(ListView view, View header) {
        Bitmap listBitmap = null;
        ListAdapter adapter = view.getAdapter();
        int itemCount = adapter.getCount();
        List<Bitmap> listItems = new ArrayList<>();
        int totalHeight = 0;

        for (int i = 0; i < itemCount; i++) {
            // Passing null instead of a recycled view makes the adapter build a new view for every
            // row. Each one is measured at the list width with its natural height.
            View childView = adapter.getView(i, null, view);
            childView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());
            childView.setDrawingCacheEnabled(true);
            childView.buildDrawingCache();
            listItems.add(childView.getDrawingCache());
            totalHeight += childView.getMeasuredHeight();
        }

        Bitmap headerView = captureView(header);
        // The header is drawn at the top and the rows are stacked under it, so the height is the
        // header plus the sum of the row heights.
        listBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                totalHeight + headerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(listBitmap);

        Paint paint = new Paint();
        canvas.drawBitmap(headerView, 0, 0, paint);
        int iHeight = headerView.getHeight();
        headerView.recycle();

        for (int i = 0; i < listItems.size(); i++) {
            Bitmap drawingCache = listItems.get(i);
            canvas.drawBitmap(drawingCache, 0f, iHeight, paint);

            iHeight += drawingCache.getHeight();

            drawingCache.recycle();
        }

        return listBitmap;
    }


    /**
     * Create a 'share' dialog which can be used by implementing activities
     * that will share a bitmap.
     *
     * @param context    context for the new dialog.
     * @param shareClass the place from which to launch the share (intent)
     * @return the 'share' dialog.
     */
    public static AlertDialog.Builder createShareDialog(Activity context,
                                final ShareListener shareClass, String title) {
        // The positive button picks an image and the negative button picks text. The listener is
        // called before the dialog is dismissed. The builder is returned so the caller can create
        // the dialog, as ShareDialogFragment does.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage("Choose the type of data to share.")

                .setPositiveButton("Image", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        shareClass.onShareTypeChosen(ShareKind.image);
                        dialog.dismiss();
                    }
                })

                .setNegativeButton("Text", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        shareClass.onShareTypeChosen(ShareKind.text);
                        dialog.dismiss();
                    }
                });
        return builder;
    }


    /**
     * Implement this to provide a method to choose a share method.
     */
    public interface ShareListener {
        /**
         * Receives the kind picked in the dialog.
         */
        void onShareTypeChosen(ShareKind type);
    }


}
