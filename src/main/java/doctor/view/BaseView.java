/*
 * Declares no members, so implementing it adds no methods.
 */
package doctor.view;

public interface BaseView {
}
