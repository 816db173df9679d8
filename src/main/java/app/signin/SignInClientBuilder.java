/*
 * Builds the client for a sign-in entry by passing the context, looper, settings and both listener
 * arguments to com.google.android.gms.signin.internal.a_2, along with true and a value derived
 * from settings by its k0 method. Options must be a SignInOptions or null, or the cast throws.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, o4.c_2 settings, Object options,
            com.google.android.gms.common.api.c_2.a_2 callbacks, com.google.android.gms.common.api.c_2.b_2 listener) {
        SignInOptions o = (SignInOptions) options;
        return new com.google.android.gms.signin.internal.a_2(context, looper, true, settings,
                com.google.android.gms.signin.internal.a_2.k0(settings), callbacks, listener);
    }
}
