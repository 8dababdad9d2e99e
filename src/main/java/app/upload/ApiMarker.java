/*
 * Empty interface with no members, extended by ApiService.
 */
package app.upload;

public interface ApiMarker {
}
