/*
 * Adds emoji handling to a TextView through an input filter and a wrapping TransformationMethod.
 * The constructor picks one of three implementations. Below API 19 NoOpTextViewHelper does nothing
 * and reports disabled. When emoji data is not expected to be initialized, CompatDisabledHelper
 * forwards to an inner Api19TextViewHelper only while EmojiCompat is configured. Otherwise
 * Api19TextViewHelper acts directly. In Api19TextViewHelper a single enabled flag decides both
 * paths: when true, filter() adds the helper's EmojiInputFilter and transformation methods are
 * wrapped; when false, every EmojiInputFilter is removed and a wrapper is peeled off.
 * setEmojiEnabled sets the flag and then pushes both results back onto the TextView.
 */
package emoji.widget;

import android.os.Build;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import util.Checks;

/**
 * Helper for adding emoji processing to a TextView through an InputFilter and a
 * TransformationMethod.
 */
public final class EmojiTextViewHelper {
    private final NoOpTextViewHelper impl;

    public EmojiTextViewHelper(TextView textView, boolean expectInitializedEmoji) {
        Checks.checkNotNull(textView, "textView cannot be null");
        if (Build.VERSION.SDK_INT < 19) {
            impl = new NoOpTextViewHelper();
        } else if (!expectInitializedEmoji) {
            impl = new CompatDisabledHelper(textView);
        } else {
            impl = new Api19TextViewHelper(textView);
        }
    }

    public InputFilter[] filter(InputFilter[] filters) {
        return impl.filter(filters);
    }

    public boolean isEnabled() {
        return impl.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        impl.setEnabled(enabled);
    }

    public void setEmojiEnabled(boolean emojiEnabled) {
        impl.setEmojiEnabled(emojiEnabled);
    }

    public TransformationMethod wrapTransformationMethod(
            final TransformationMethod transformationMethod) {
        return impl.wrapTransformationMethod(transformationMethod);
    }

    private static class Api19TextViewHelper extends NoOpTextViewHelper {
        private final TextView textView;
        private final EmojiInputFilter filter;
        /**
         * Starts true in the constructor, so a new helper adds its filter and wraps
         * transformations until setEmojiEnabled(false) is called.
         */
        private boolean enabled;

        Api19TextViewHelper(TextView textView) {
            this.textView = textView;
            enabled = true;
            filter = new EmojiInputFilter(textView);
        }

        /**
         * Returns the same array when this helper's own filter is already present; otherwise
         * returns a new array one longer with the filter appended last, e.g. [A, B] becomes [A, B,
         * F].
         */
        private InputFilter[] addFilter(InputFilter[] filters) {
            final int n = filters.length;
            for (InputFilter inputFilter : filters) {
                // Compared by reference, so an EmojiInputFilter owned by another helper does not
                // count and this helper's filter is still appended.
                if (inputFilter == filter) {
                    return filters;
                }
            }

            final InputFilter[] newArray = new InputFilter[n + 1];
            System.arraycopy(filters, 0, newArray, 0, n);
            newArray[n] = filter;
            return newArray;
        }

        /**
         * Keys each match by its array index so removeEmojiFilters can skip those slots. This
         * catches any EmojiInputFilter, not just this helper's.
         */
        private SparseArray<InputFilter> collectEmojiFilters(InputFilter[] filters) {
            final SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof EmojiInputFilter) {
                    sparseArray.put(i, filters[i]);
                }
            }
            return sparseArray;
        }

        /**
         * Returns the input array itself when it holds no emoji filters. Otherwise it copies the
         * rest in order, e.g. [A, E, B] gives keys {1}, a new array of length 2, and [A, B].
         */
        private InputFilter[] removeEmojiFilters(InputFilter[] filters) {
            final SparseArray<InputFilter> sparseArray = collectEmojiFilters(filters);
            if (sparseArray.size() == 0) {
                return filters;
            }

            final int n = filters.length;
            final InputFilter[] newArray = new InputFilter[filters.length - sparseArray.size()];
            int j = 0;
            for (int i = 0; i < n; i++) {
                // A negative indexOfKey means slot i held no emoji filter, so the entry is kept.
                if (sparseArray.indexOfKey(i) < 0) {
                    newArray[j] = filters[i];
                    j++;
                }
            }
            return newArray;
        }

        /**
         * Removes only one layer of wrapping and returns any other method, including null,
         * unchanged.
         */
        private TransformationMethod unwrapTransformationMethod(
                TransformationMethod transformationMethod) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return ((EmojiTransformationMethod) transformationMethod).getDelegate();
            }
            return transformationMethod;
        }

        /**
         * Reads the TextView's current filters and runs them through filter(), so the result
         * depends on the enabled flag at the time of the call.
         */
        private void updateFilters() {
            final InputFilter[] currentFilters = textView.getFilters();
            textView.setFilters(filter(currentFilters));
        }

        private TransformationMethod wrapIfNeeded(TransformationMethod tm) {
            if (tm instanceof EmojiTransformationMethod) {
                return tm;
            } else if (tm instanceof PasswordTransformationMethod) {
                return tm;
            } else {
                return new EmojiTransformationMethod(tm);
            }
        }

        @Override
        InputFilter[] filter(InputFilter[] filters) {
            if (!enabled) {
                return removeEmojiFilters(filters);
            } else {
                return addFilter(filters);
            }
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Only true has an effect here, re-wrapping the current transformation method. The flag
         * itself is changed through setEmojiEnabled or setEnabledFlag.
         */
        @Override
        void setEnabled(boolean enabled) {
            if (enabled) {
                updateTransformationMethod();
            }
        }

        @Override
        void setEmojiEnabled(boolean enabled) {
            // The flag is set first because updateTransformationMethod and updateFilters both read
            // it.
            this.enabled = enabled;
            updateTransformationMethod();
            updateFilters();
        }

        @Override
        TransformationMethod wrapTransformationMethod(TransformationMethod tm) {
            if (enabled) {
                return wrapIfNeeded(tm);
            } else {
                return unwrapTransformationMethod(tm);
            }
        }

        /**
         * Changes the flag without touching the TextView. CompatDisabledHelper uses it while
         * EmojiCompat is unconfigured, so isEnabled still reports the requested state.
         */
        void setEnabledFlag(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Replaces the TextView's transformation method with the wrapped or unwrapped form that
         * matches the current flag.
         */
        void updateTransformationMethod() {
            final TransformationMethod tm = textView.getTransformationMethod();
            final TransformationMethod newTm = wrapTransformationMethod(tm);
            textView.setTransformationMethod(newTm);
        }
    }

    private static class CompatDisabledHelper extends NoOpTextViewHelper {
        private final Api19TextViewHelper impl;

        CompatDisabledHelper(TextView textView) {
            impl = new Api19TextViewHelper(textView);
        }

        /**
         * Checked on every call rather than cached, so this helper starts delegating as soon as
         * EmojiCompat becomes configured.
         */
        private boolean isEmojiCompatUnavailable() {
            return !EmojiCompat.isConfigured();
        }

        @Override
        InputFilter[] filter(InputFilter[] filters) {
            return isEmojiCompatUnavailable() ? filters : impl.filter(filters);
        }

        @Override
        public boolean isEnabled() {
            return impl.isEnabled();
        }

        @Override
        void setEnabled(boolean enabled) {
            if (isEmojiCompatUnavailable()) {
                return; // no operation
            }
            impl.setEnabled(enabled);
        }

        @Override
        void setEmojiEnabled(boolean enabled) {
            if (isEmojiCompatUnavailable()) {
                // Nothing is applied to the TextView here; only the flag is recorded, for
                // isEnabled and for later wrap and filter calls.
                impl.setEnabledFlag(enabled);
            } else {
                impl.setEmojiEnabled(enabled);
            }
        }

        @Override
        TransformationMethod wrapTransformationMethod(TransformationMethod tm) {
            if (isEmojiCompatUnavailable()) {
                return tm;
            }
            return impl.wrapTransformationMethod(tm);
        }
    }

    /**
     * Baseline for API levels below 19. Every call passes its input through unchanged and
     * isEnabled always reports false.
     */
    static class NoOpTextViewHelper {
        InputFilter[] filter(InputFilter[] filters) {
            return filters;
        }

        public boolean isEnabled() {
            return false;
        }

        void setEnabled(boolean enabled) {
            // no operation
        }

        void setEmojiEnabled(boolean enabled) { }

        TransformationMethod wrapTransformationMethod(
                TransformationMethod transformationMethod) {
            return transformationMethod;
        }
    }
}
