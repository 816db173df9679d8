/*
 * Stand-in for Material Components' Snackbar (the library is not served here). It shows its
 * text and action button in a bar at the bottom of the screen's content, dismisses itself after
 * a short time (LENGTH_SHORT), when its action is pressed, or when another snackbar is shown,
 * and calls its callbacks.
 */
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;

    private static final int DISMISS_EVENT_ACTION = 1;
    private static final int DISMISS_EVENT_TIMEOUT = 2;
    private static final int DISMISS_EVENT_CONSECUTIVE = 4;
    private static final long SHORT_MILLIS = 1500;

    private static Snackbar shown;

    public static class Callback {
        public void onShown(Snackbar sb) {
        }

        public void onDismissed(Snackbar transientBottomBar, int event) {
        }
    }

    private final ViewGroup parent;
    private final LinearLayout bar;
    private final int duration;
    private final List<Callback> callbacks = new ArrayList<>();

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new LinearLayout(parent.getContext());
        bar.setBackgroundColor(Color.rgb(50, 50, 50));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView message = new TextView(parent.getContext());
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setPadding(32, 32, 32, 32);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** The bar goes into the nearest FrameLayout above the view (the screen's content). */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        // With no FrameLayout above, the root view becomes the parent; Material's make throws
        // IllegalArgumentException when it finds no suitable parent.
        return new Snackbar(parent != null ? parent : (ViewGroup) view.getRootView(), text, duration);
    }

    /**
     * Material hides the action when the text is empty or the listener null; here a button is
     * always added.
     */
    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        Button action = new Button(parent.getContext());
        action.setText(text);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss(DISMISS_EVENT_ACTION);
            }
        });
        bar.addView(action);
        return this;
    }

    public Snackbar addCallback(Callback callback) {
        callbacks.add(callback);
        return this;
    }

    public View getView() {
        return bar;
    }

    public void show() {
        if (shown != null) {
            shown.dismiss(DISMISS_EVENT_CONSECUTIVE);
        }
        shown = this;
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        for (Callback callback : callbacks) {
            callback.onShown(this);
        }
        // Only LENGTH_SHORT times out; Material also times out LENGTH_LONG and durations in
        // milliseconds.
        if (duration == LENGTH_SHORT) {
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss(DISMISS_EVENT_TIMEOUT);
                }
            }, SHORT_MILLIS);
        }
    }

    private void dismiss(int event) {
        if (bar.getParent() == null) {
            return;
        }
        parent.removeView(bar);
        if (shown == this) {
            shown = null;
        }
        for (Callback callback : callbacks) {
            callback.onDismissed(this, event);
        }
    }
}
