/*
 * Holds a backend reply's error code string and a payload whose type the caller chooses through T.
 */
package app.net;

/**
 * The envelope of a backend reply as WalletPayHelper reads it: errCode (e.g. "900000",
 * "910001") and the payload in data, typed by T.
 */
public class BaseResponse<T> {

    public String errCode;
    public T data;
}
