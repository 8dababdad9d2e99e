/*
 * Single-method interface through which an implementer reports a bind-token status as a boolean.
 */
package app.callbacks;

public interface BindTokenStatus {
    boolean getBindTokenStatu();
}
