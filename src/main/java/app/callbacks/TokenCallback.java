/*
 * Callback interface that delivers one token string to its implementer.
 */
package app.callbacks;

public interface TokenCallback {
    void onToken(String token);
}
