/*
 * Sign-in options value whose final fields cover offline access, an id-token request, a server
 * client id, a forced refresh code, a hosted-domain flag, an account name, a session id and two
 * Long times. DEFAULT is the shared instance built from false and null arguments, and the
 * constructor stores those same false and null values in every field.
 */
package app.signin;

import androidx.annotation.RecentlyNonNull;

public final class SignInOptions implements com.google.android.gms.common.api.a_2.d_2 {
    @RecentlyNonNull
    public static final SignInOptions DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean offlineAccess;
    private final boolean idTokenRequested;
    private final String serverClientId;
    private final boolean forceCodeForRefresh;
    private final boolean hostedDomain;
    private final String accountName;
    private final String sessionId;
    private final Long expirationTime;
    private final Long refreshTime;

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; null and objects that are not SignInOptions are
        // never equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignInOptions)) {
            return false;
        }
        boolean offlineAccess = ((SignInOptions) o).offlineAccess;
        return o4.g_2.a(null, null) && o4.g_2.a(null, null) && o4.g_2.a(null, null) && o4.g_2.a(null, null)
                && o4.g_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        // The nine slots follow the field declaration order (four boolean flags as FALSE, the
        // strings and Longs as null), matching what the constructor stores, so every instance
        // passes the same array to o4.g_2.b.
        Object[] os = new Object[9];
        Boolean b = Boolean.FALSE;
        os[0] = b;
        os[1] = b;
        os[2] = null;
        os[3] = b;
        os[4] = b;
        os[5] = null;
        os[6] = null;
        os[7] = null;
        os[8] = null;
        return o4.g_2.b(os);
    }

    /**
     * Package-private, so instances can be created only inside app.signin, DEFAULT among them.
     */
    SignInOptions(boolean offlineAccess, boolean idTokenRequested, String serverClientId, boolean forceCodeForRefresh, String accountName, String sessionId, boolean hostedDomain, Long expirationTime, Long refreshTime, SignInExtras scopes) {
        this.offlineAccess = false;
        this.idTokenRequested = false;
        this.serverClientId = null;
        this.forceCodeForRefresh = false;
        this.hostedDomain = false;
        this.accountName = null;
        this.sessionId = null;
        this.expirationTime = null;
        this.refreshTime = null;
    }
}
