/*
 * Declares toast, loading, content and network-error display methods for implementers to provide.
 */
package doctor.view;

public interface DoctorDetailView {
    void showToast(String info);

    void showLoading();

    void hideLoading2();

    void showContent();

    void showNetworkError();
}
