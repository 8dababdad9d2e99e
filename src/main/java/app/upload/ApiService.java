/*
 * Joins ApiMarker and BindTokenStatus into one interface that adds no members.
 */
package app.upload;

import app.callbacks.BindTokenStatus;

public interface ApiService extends ApiMarker, BindTokenStatus {
}
