/*
 * Holds the values passed at construction in final fields: a Context, a list of j_2 items, a
 * Bundle of extras and a g_2 callback. The list and bundle are kept by reference, not copied, and
 * the callback is the only argument not marked non-null.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import b4.j_2;

import java.util.List;

import s3.g_2;

public class LaunchParams {
    private final Context context;
    private final g_2 callback;
    private final List<j_2> items;
    private final Bundle extras;

    public LaunchParams(@RecentlyNonNull Context context, @RecentlyNonNull List<j_2> list, @RecentlyNonNull Bundle bundle, g_2 callback) {
        this.context = context;
        this.items = list;
        this.extras = bundle;
        this.callback = callback;
    }
}
