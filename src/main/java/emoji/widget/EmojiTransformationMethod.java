/*
 * Wraps another TransformationMethod, which may be null. It applies the delegate's transformation
 * first and then, only when EmojiCompat data is loaded, runs emoji processing on the result. In
 * edit mode the text is returned untouched. Focus changes are forwarded to the delegate when one
 * exists.
 */
package emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

class EmojiTransformationMethod implements TransformationMethod {
    private final TransformationMethod transformation;

    EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.transformation = transformationMethod;
    }

    public TransformationMethod getDelegate() {
        return transformation;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        if (view.isInEditMode()) {
            return charSequence;
        }

        if (transformation != null) {
            charSequence = transformation.getTransformation(charSequence, view);
        }

        // load state 1: emoji data loaded
        if (charSequence != null && EmojiCompat.get().getLoadState() == 1) {
            charSequence = EmojiCompat.get().process(charSequence);
        }
        return charSequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
            Rect previouslyFocusedRect) {
        if (transformation != null) {
            transformation.onFocusChanged(view, sourceText, focused, direction,
                    previouslyFocusedRect);
        }
    }
}
