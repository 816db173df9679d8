/*
 * Declares a client that connects with an e5.c_2 callback argument and can disconnect.
 */
package app.signin;

public interface SignInClient extends com.google.android.gms.common.api.a_2.f_2 {
    void connect(e5.c_2 callback);

    void disconnect();
}
