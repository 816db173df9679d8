/*
 * Runs EmojiCompat over the text inserted into an EditText as it changes. onTextChanged returns
 * early in several cases: edit mode, a disabled watcher, enableEmojis false while EmojiCompat is
 * unconfigured, a shrinking edit, or a non-Spannable sequence. When data is not loaded yet (state
 * 0 or 3), it registers one lazily created callback. Once loading finishes, that callback
 * reprocesses the whole editable while keeping the selection. When data is loaded (state 1), it
 * processes only the changed range. setEnabled unregisters any pending callback and, when turning
 * processing back on, reprocesses the current text.
 */
package emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * A TextWatcher implementation which runs emoji processing on the text that was changed.
 */
final class EmojiTextWatcher implements TextWatcher {
    private final EditText editText;
    private final boolean enableEmojis;
    private boolean enabled;
    /**
     * This and metadataFlags are never changed here and are passed as they are to
     * EmojiCompat.process.
     */
    private int maxEmojiCount = Integer.MAX_VALUE;
    private int metadataFlags = 0;

    private EmojiCompat.InitCallback callback;

    EmojiTextWatcher(EditText editText, boolean enableEmojis) {
        this.editText = editText;
        this.enableEmojis = enableEmojis;
        this.enabled = true;
    }

    /**
     * Creates the callback on first use and reuses it, so repeated registrations and the
     * unregister in setEnabled all use the same instance.
     */
    private EmojiCompat.InitCallback getSpanWatcher() {
        if (callback == null) {
            callback = new ViewInitCallback(editText);
        }
        return callback;
    }

    static void updateEditableText(EditText editText, int state) {
        // state 1: emoji data loaded
        if (state == 1
                && editText != null && editText.isAttachedToWindow()) {
            // The selection is read before processing and restored through
            // EmojiInputFilter.updateSelection afterwards, so the cursor stays at the same
            // offsets.
            final Editable editable = editText.getEditableText();
            final int start = Selection.getSelectionStart(editable);
            final int end = Selection.getSelectionEnd(editable);

            EmojiCompat.get().process(editable);

            EmojiInputFilter.updateSelection(editable, start, end);
        }
    }

    private boolean shouldSkipProcessing() {
        // Skips when the watcher is off, or when enableEmojis is false and EmojiCompat has not
        // been configured.
        return !enabled || (!enableEmojis && !EmojiCompat.isConfigured());
    }

    public void setEnabled(boolean enabled) {
        // Calls with an unchanged value do nothing, so no extra unregister or reprocessing
        // happens.
        if (this.enabled != enabled) {
            if (callback != null) {
                // Drops a pending load callback. The field keeps the instance, so a later
                // registration reuses it.
                EmojiCompat.get().unregisterInitCallback(callback);
            }

            this.enabled = enabled;

            if (enabled) {
                updateEditableText(editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before,
            int after) {
        if (editText.isInEditMode() || shouldSkipProcessing()) {
            return;
        }

        // Skips edits that shrink the text, e.g. replacing three characters with one; only growth
        // or same-length replacement is processed.
        if (before > after) {
            return;
        }

        if (!(charSequence instanceof Spannable)) {
            return;
        }

        // 0 and 3: not loaded yet, wait for the load; 1: loaded, process now
        final int loadState = EmojiCompat.get().getLoadState();
        switch (loadState) {
            case 0:
            case 3: {
                EmojiCompat.get().registerInitCallback(getSpanWatcher());
                break;
            }
            case 1: {
                final Spannable spannable = (Spannable) charSequence;
                // Covers just the inserted text: start 5 with after 2 processes offsets 5 to 7.
                EmojiCompat.get().process(spannable, start, start + after,
                        maxEmojiCount, metadataFlags);
                break;
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // intentional no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // intentional no-op
    }

    /**
     * Callback that refreshes the text of the given EditText once emoji data has loaded.
     */
    private static class ViewInitCallback extends EmojiCompat.InitCallback {
        /**
         * Held weakly so the callback, once registered with EmojiCompat, does not keep the
         * EditText alive. A cleared reference yields null, which updateEditableText ignores.
         */
        private final Reference<EditText> editTextRef;

        ViewInitCallback(final EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            // Passes 1, the loaded state, so updateEditableText processes the text if the view is
            // still attached to a window.
            updateEditableText(editTextRef.get(), 1);
        }
    }
}
