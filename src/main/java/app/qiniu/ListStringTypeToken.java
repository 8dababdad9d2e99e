/*
 * Gson type token subclass whose getType() yields List<String>, letting download responses be
 * parsed as a string list.
 */
package app.qiniu;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ListStringTypeToken extends TypeToken<List<String>> {
    public final QiNiuDownloadCallback owner;

    public ListStringTypeToken(QiNiuDownloadCallback owner) {
        this.owner = owner;
    }
}
