/*
 * Pairs an empty presenter interface with an empty view interface, so it names the two roles and
 * fixes no calls between them.
 */
package app.patient.business.module.ease.main.contract.qiniu;

/**
 * Download addresses of stored cloud files: a presenter asks for them, its view receives them.
 * No screen uses it yet; the presenter base keeps only the view.
 */
public interface DownUrlsContract {
    interface Presenter {
    }

    interface View {
    }
}
