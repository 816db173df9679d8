/*
 * Adds emoji handling to an EditText. The constructor chooses the behaviour once, by platform
 * version. Below API 19 a DisabledHelper returns key listeners and input connections unchanged.
 * Otherwise an Api19Helper registers a text watcher and the emoji editable factory on the EditText
 * at construction, then wraps each key listener and input connection it is given. setEnabled only
 * reaches the watcher, so it switches processing of typed text but leaves wrapped listeners and
 * connections in place.
 */
package emoji.widget;

import android.os.Build;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import util.Checks;

/**
 * Helper that wires emoji processing into an EditText through its key listener, input
 * connection and a text watcher.
 */
public final class EmojiEditTextHelper {
    private int maxLength = Integer.MAX_VALUE;

    private int minLength = 0;

    private final DisabledHelper impl;

    public EmojiEditTextHelper(EditText editText, boolean expectInitializedEmoji) {
        Checks.checkNotNull(editText, "editText cannot be null");
        if (Build.VERSION.SDK_INT < 19) {
            impl = new DisabledHelper();
        } else {
            impl = new Api19Helper(editText, expectInitializedEmoji);
        }
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return impl.wrapKeyListener(keyListener);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection,
            EditorInfo outAttrs) {
        // A null connection is returned before it reaches impl, so Api19Helper never wraps null.
        if (inputConnection == null) {
            return null;
        }
        return impl.wrapInputConnection(inputConnection, outAttrs);
    }

    public void setEnabled(boolean enabled) {
        impl.setEnabled(enabled);
    }

    private static class Api19Helper extends DisabledHelper {
        private final EmojiTextWatcher watcher;
        private final EditText editText;

        Api19Helper(EditText editText, boolean expectInitializedEmoji) {
            this.editText = editText;

            // Registered once, here; later setEnabled calls toggle this same watcher rather than
            // adding or removing listeners.
            watcher = new EmojiTextWatcher(editText, expectInitializedEmoji);
            editText.addTextChangedListener(watcher);

            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override
        KeyListener wrapKeyListener(KeyListener keyListener) {
            // A listener that is already an EmojiKeyListener is returned as is, so wrapping twice
            // does not nest wrappers.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else {
                return new EmojiKeyListener(keyListener);
            }
        }

        @Override
        InputConnection wrapInputConnection(InputConnection ic,
                EditorInfo outAttrs) {
            // Same guard as for key listeners: an existing EmojiInputConnection is not wrapped
            // again.
            if (ic instanceof EmojiInputConnection) {
                return ic;
            }
            return new EmojiInputConnection(editText, ic, outAttrs);
        }

        @Override
        void setEnabled(boolean enabled) {
            watcher.setEnabled(enabled);
        }
    }

    /**
     * Pass-through baseline used below API 19 and extended by Api19Helper, which overrides all
     * three methods.
     */
    static class DisabledHelper {
        KeyListener wrapKeyListener(KeyListener keyListener) {
            return keyListener;
        }

        InputConnection wrapInputConnection(InputConnection ic,
                EditorInfo outAttrs) {
            return ic;
        }

        void setEnabled(boolean enabled) {
            // no-op
        }
    }
}
