/*
 * Implementers supply a single onDestroy() method and nothing else.
 */
package doctor.view;

public interface Destroyable {
    void onDestroy();
}
