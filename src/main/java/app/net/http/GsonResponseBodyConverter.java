package app.net.http;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Retrofit converter that reads the whole body as text, logs its length, then maps it with Gson to
 * the requested type.
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        // string() buffers the entire body in memory and closes it, so the body cannot be read
        // again after this.
        String source = value.string();
        // Only the size of the raw response is written to the debug log.
        Log.d("Network","response>>"+source.length()+" chars");
        return gson.fromJson(source, type);
    }
}
