/*
 * Shares three short string codes and three integer request codes.
 */
package app.config.dialog;

public interface ApiParamKeys {
    String P_CODE = "p";
    String S_CODE = "s";
    String NP_CODE = "np";
    int REQUEST_CODE_10004 = 10004;

    int REQUEST_CODE_20001 = 20001;

    int REQUEST_CODE_20002 = 20002;

}
