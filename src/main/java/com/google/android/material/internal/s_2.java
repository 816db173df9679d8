package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.i0_2;
import androidx.core.view.z_2;

/** A utility class with helper methods for views: window insets, overlays, elevation and the soft keyboard. */
public class s_2 {

  /**
   * An inset listener takes the padding declared on the View as well as the insets and returns them
   * so padding can be applied.
   */
  public interface e_2 {
    /**
     * Return the insets to pass on. initialPadding is a fresh copy on every call, so it can be
     * changed freely without affecting later calls.
     */
    i0_2 a(
        View view, i0_2 insets, f_2 initialPadding);
  }

  /**
   * Start, top, end and bottom padding values. They are passed as references, so they can be
   * modified within the scope of a listener.
   */
  public static class f_2 {
    /**
     * a holds start, b top, c end and d bottom, in the order the four-argument constructor takes
     * them.
     */
    public int a;
    public int b;
    public int c;
    public int d;

    public f_2(int start, int top, int end, int bottom) {
      this.a = start;
      this.b = top;
      this.c = end;
      this.d = bottom;
    }

    /**
     * Copies all four values, so changes to the copy never reach the source.
     */
    public f_2(f_2 other) {
      this.a = other.a;
      this.b = other.b;
      this.c = other.c;
      this.d = other.d;
    }

    /** Applies these values to the view as relative padding. */
    public void a(View view) {
      z_2.I0(view, a, b, c, d);
    }
  }

  /**
   * Records the view's initial relative padding and installs a window insets listener that hands
   * the insets and a copy of that padding to the given listener. Insets are requested again once
   * the view is attached.
   */
  public static void b(View view, e_2 listener) {
    // The padding is captured once, when the listener is installed. Every later dispatch starts
    // from these values, so repeated insets are added to the original padding rather than
    // stacking.
    f_2 initialPadding =
        new f_2(
            z_2.J(view),
            view.getPaddingTop(),
            z_2.I(view),
            view.getPaddingBottom());

    z_2.H0(
        view,
        new androidx.core.view.s_2() {
          @Override
          public i0_2 a(
              View view, i0_2 insets) {
            // A copy is handed over each time, so a listener that adds insets cannot change the
            // captured padding.
            return listener.a(
                view, insets, new f_2(initialPadding));
          }
        });

    // Hands off to j so the insets are requested now if the view is attached, or on its next
    // attach otherwise.
    j(view);
  }

  /**
   * Reads from the attributes which insets (bottom, start, end) should be added to the view's
   * padding, applies them whenever insets arrive, then passes on to the optional listener.
   */
  public static void a(
      View view,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes,
      final e_2 listener) {
    TypedArray a =
        view
            .getContext()
            .obtainStyledAttributes(attrs, g5.l_2.t3, defStyleAttr, defStyleRes);
    // An attribute that is not set defaults to false, and that side gets no inset.
    final boolean applyBottom = a.getBoolean(g5.l_2.u3, false);
    final boolean applyStart = a.getBoolean(g5.l_2.v3, false);
    final boolean applyEnd = a.getBoolean(g5.l_2.w3, false);
    // The flags are read into locals first because the TypedArray must not be used after recycle.
    a.recycle();

    b(
        view,
        new e_2() {
          @Override
          public i0_2 a(
              View view, i0_2 insets, f_2 initialPadding) {
            if (applyBottom) {
              initialPadding.d += insets.j();
            }
            // In RTL the two horizontal inset values swap fields: start goes into c and end into
            // a.
            boolean isRtl = h(view);
            if (applyStart) {
              if (isRtl) {
                initialPadding.c += insets.k();
              } else {
                initialPadding.a += insets.k();
              }
            }
            if (applyEnd) {
              if (isRtl) {
                initialPadding.a += insets.l();
              } else {
                initialPadding.c += insets.l();
              }
            }
            // Padding is applied before the optional listener runs, so that listener receives the
            // already adjusted values.
            initialPadding.a(view);
            // With no listener, the insets are passed on unchanged.
            return listener != null ? listener.a(view, insets, initialPadding) : insets;
          }
        });
  }

  /**
   * Attempt to reapply insets immediately if the view is attached, otherwise add a listener to
   * apply insets once the view is attached.
   */
  public static void j(View view) {
    if (z_2.V(view)) {
      z_2.q0(view);
    } else {
      view.addOnAttachStateChangeListener(
          new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
              // The listener removes itself, so insets are requested only on the first attach.
              view.removeOnAttachStateChangeListener(this);
              z_2.q0(view);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {}
          });
    }
  }

  /** Converts dp values to px units. */
  public static float c(Context context, int dp) {
    // For example, 16 dp at a density of 2.0 gives 32 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  /** Finds the main content root in the window layout that is used for anchoring purposes. */
  public static ViewGroup d(View view) {
    if (view == null) {
      return null;
    }

    // A null view returns null before this point.
    View rootView = view.getRootView();
    ViewGroup contentRoot = rootView.findViewById(android.R.id.content);
    if (contentRoot != null) {
      return contentRoot;
    } else {
      // Fall back to the root view itself if it is a ViewGroup other than the given view.
      return rootView != view && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
    }
  }

  /** Returns the window overlay for the root content view associated with the given view. */
  public static r_2 e(View view) {
    // If d finds no root, f receives null and this also returns null.
    return f(d(view));
  }

  /** Returns the appropriate window overlay for the given view. */
  public static r_2 f(View view) {
    if (view == null) {
      return null;
    }
    // The overlay implementation is chosen by API level, with 18 as the cut-off.
    return Build.VERSION.SDK_INT >= 18
        ? new q_2(view)
        : p_2.c(view);
  }

  /**
   * Sums the elevation of the parents. Note: The view itself is not included in this sum.
   */
  public static float g(View view) {
    ViewParent parent = view.getParent();
    float elevation = 0;
    // The walk stops at the first parent that is null or is not a View. For example, parents with
    // elevations 4 and 2 sum to 6.
    while (parent instanceof View) {
      elevation += z_2.y((View) parent);
      parent = parent.getParent();
    }
    return elevation;
  }

  /** Returns whether the layout direction is RTL or not. */
  public static boolean h(View view) {
    return z_2.E(view) == View.LAYOUT_DIRECTION_RTL;
  }

  /** Maps a tint mode attribute value to a PorterDuff mode, or returns the default mode. */
  public static PorterDuff.Mode i(int tintMode, PorterDuff.Mode defaultMode) {
    // Any value not listed returns defaultMode.
    switch (tintMode) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  /** Show IME for the view */
  public static void k(final View view) {
    // The show request is posted, so it runs on a later pass of the UI thread, after requestFocus
    // has returned.
    view.requestFocus();
    view.post(
        new Runnable() {
          @Override
          public void run() {
            InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
          }
        });
  }
}
