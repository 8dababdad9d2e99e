/*
 * Gson TypeToken capturing List<String> for the URL array that ArchiveListCallback reads.
 */
package app.upload.qiniu;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ArchiveListType extends TypeToken<List<String>> {
    public final ArchiveListCallback callback;

    public ArchiveListType(ArchiveListCallback callback) {
        this.callback = callback;
    }
}
