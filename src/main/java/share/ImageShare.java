/*
 * Saves a bitmap as a PNG in an "export" folder under the app's private files directory and shares
 * it with a caption through the system chooser. prepareData empties that folder, then exportBitmap
 * shrinks the image to at most 840 pixels wide and writes it, keeping the file in imageFile. share
 * turns that file into a FileProvider content URI, so it must run only after prepareData has
 * succeeded. The caption is the match title, then any result message, then the flags joined by
 * bars.
 */
package share;

import pritatia.share.SharedDataNotCreatedException;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import app.core.AbstractMatch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageShare extends ShareAction {

    private final Bitmap bitmap;
    /**
     * Null until exportBitmap writes a file; share reads it to build the content URI.
     */
    private File imageFile = null;

    public ImageShare(AbstractMatch match, Bitmap bitmap) {
        super(match);
        this.bitmap = bitmap;
    }


    private File createTempImageFile(Context context) {
        File dir = new File(context.getFilesDir(), "export");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdir();
        try {
            return File.createTempFile("ds_score", ".png", dir);
        } catch (IOException ignored) {
            return null;
        }
    }

    private void clearExportFolder(Context context) {
        File[] files = new File(context.getFilesDir(), "export").listFiles();
        if (files != null) {
            for (File file : files) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }


    private Bitmap scaleBitmap(Bitmap bm, int width) {
        int origWidth = bm.getWidth();
        int origHeight = bm.getHeight();
        // One factor for both axes keeps the aspect ratio. For example, a 1680x1000 bitmap with
        // width 840 gives 0.5 and a 840x500 result.
        float scaleWidth = (float) width / origWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        return Bitmap.createBitmap(bm, 0, 0, origWidth, origHeight, matrix, true);
    }


    private Bitmap limitWidth(Bitmap bm) {
        int maxWidth = 840;
        if (bm.getWidth() <= maxWidth) {
            return bm;
        } else {
            return scaleBitmap(bm, maxWidth);
        }

    }


    /**
     * @param bitmap a bitmap to be written to a file.
     * @return the file that was written, or return null if the operation was not successful.
     */
    private File writeBitmapFile(Context context, Bitmap bitmap) {
        File file = null;
        try {
            file = createTempImageFile(context);
            if (file == null) {
                return null;
            }
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 is ignored; any exception while opening
            // or writing ends in a null result.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return file;
        } catch (Exception ex) {
            file = null;
        }
        return file;
    }

    @Override
    public void prepareData(Context context) throws SharedDataNotCreatedException {
        // Earlier exports are deleted first, so the folder holds only this image.
        clearExportFolder(context);
        if (!exportBitmap(context, bitmap)) {
            throw new SharedDataNotCreatedException();
        }
    }

    @Override
    public void share(Activity activity) {
        // Image plus text
        String matchTitle = match.getTitle();
        String resultMsg = getResultMessage();

        StringBuilder text = new StringBuilder(match.getTitle());
        String title;
        // An empty result message means the match has no winners yet, so the subject reads as a
        // latest score rather than a result.
        if (resultMsg.isEmpty()) {
            title = matchTitle + " - latest score";
        } else {
            title = matchTitle + " - result";
        }

        if (!resultMsg.isEmpty()) {
            text.append(": ").append(resultMsg);
        }
        String flags = joinWithBar(match.getFlags());
        if (flags.length() > 0) {
            text.append("\n").append(flags);
        }

        Uri uri = FileProvider.getUriForFile(activity, "com.example.syvarel.fileprovider", imageFile);
        ShareCompat.IntentBuilder.from(activity)
                .setStream(uri)
                .setEmailTo(new String[0])
                .setText(text.toString())
                .setSubject(title)
                .setChooserTitle("Share score image")
                .setType(activity.getContentResolver().getType(uri))
                .startChooser();

    }


    public boolean exportBitmap(Context context, Bitmap bitmap) {
        imageFile = writeBitmapFile(context, limitWidth(bitmap));
        if (imageFile == null) {
            return false;
        }
        // The bitmap is recycled only after a successful write; on failure it stays usable.
        bitmap.recycle();

        return true;
    }


}
