/*
 * Wraps one named SharedPreferences file opened in private mode through the application context.
 * It stores primitives by checking the runtime type of the value or the default. Objects are saved
 * as Base64 text of their Java serialization under a string key, and getObject decodes them back.
 * The static helpers delete preference XML files under the app's shared_prefs directory. After a
 * successful deleteSelf, prefs is null, so that instance must not be used again.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PrefsStore {

    public static final String TAG = "a";
    /**
     * Set by the constructor and cleared by deleteSelf.
     */
    public SharedPreferences prefs;
    public static final String FILE_NAME = "patient.cfg";

    /**
     * 获取SP文件名称
     *
     * @return sp文件名称
     */
    public String getName() {
        return name;
    }

    /**
     * SP文件名称
     */
    public String name = null;

    /**
     * 构造函数, 创建sp
     *
     * @param spName sharedPreferences名称
     */
    public PrefsStore(String spName) {
        name = spName;
        // MyApp.mContext is dereferenced here, so it must already be set; spName is used as given.
        prefs = MyApp.mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultObj) {
        try {
            // The default's simple class name picks the typed getter, so get("k", 5) reads with
            // getInt. A null default throws inside the try, and null is returned.
            String type = defaultObj.getClass().getSimpleName();

            if ("String".equals(type)) {
                return (T) prefs.getString(key, (String) defaultObj);
            } else if ("Integer".equals(type)) {
                return (T) (Integer) prefs.getInt(key, (Integer) defaultObj);
            } else if ("Boolean".equals(type)) {
                return (T) (Boolean) prefs.getBoolean(key, (Boolean) defaultObj);
            } else if ("Float".equals(type)) {
                return (T) (Float) prefs.getFloat(key, (Float) defaultObj);
            } else if ("Long".equals(type)) {
                return (T) (Long) prefs.getLong(key, (Long) defaultObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for types other than the five handled, and when the stored value has another
        // type and the typed getter throws.
        return defaultObj;
    }

    // 存入
    public void put(String key, Object value) {
        if (value == null) {
            return;
        }
        // Dispatch is on the simple class name, so a Double, for example, matches no branch, yet
        // commit still runs on an empty edit.
        String type = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = prefs.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        // commit writes to disk synchronously before put returns.
        editor.commit();
    }

    public void remove(String key) {
        // Committed synchronously, like put.
        prefs.edit().remove(key).commit();
    }

    /**
     * 存入对象, 先转化为字符串进行存储
     *
     * @param key   key
     * @param value 对象
     */
    public void putObject(String key, Object value) {
        if (value == null) {
            return;
        }
        // Rejects non-Serializable values before serializing; a nested field that cannot be
        // serialized still throws NotSerializableException, which is an IOException and is caught
        // below.
        if (!(value instanceof Serializable)) {
            throw new IllegalArgumentException("The object should implements Serializable!");
        }

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(value);

            // Base64.DEFAULT adds line breaks to long output, and getObject decodes with the same
            // flag.
            byte[] bytes = Base64.encode(byteOut.toByteArray(), Base64.DEFAULT);
            // The Base64 output contains only ASCII characters, so any common charset turns it
            // into the same text.
            String dest = new String(bytes);

            // Stored through put as a String, so getObject reads it back with getString.
            put(key, dest);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteFile(String filePath) {
        // filePath is the preference name without an extension, and the file is resolved as that
        // name plus .xml in the app's shared_prefs directory.
        File file = new File("/data/data/" + MyApp.mContext.getPackageName() + "/shared_prefs", filePath + ".xml");
        Logger.logWarn(TAG, String.format("sp文件存在吗 : %b  %s", file.exists(), file.getAbsolutePath()));
        // delete returns false when the file does not exist.
        return file.delete();
    }

    /**
     * 根据key获取对象, 需要进行反序列化
     *
     * @param key key
     * @return 对应对象
     */
    public Object getObject(String key) {
        String base64Str = prefs.getString(key, null);
        // A missing key or an empty string returns null without decoding anything.
        if (TextUtils.isEmpty(base64Str)) {
            return null;
        }
        byte[] base64Bytes = Base64.decode(base64Str, Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        try {
            ObjectInputStream inputStream = new ObjectInputStream(bais);
            // Any failure while reading the object, including a class that cannot be restored, is
            // printed and turned into null.
            return inputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除所有SharedPreferences文件
     */
    public static void deleteAllFiles() {
        File dir = new File("/data/data/" + MyApp.mContext.getPackageName() + "/shared_prefs");
        // listFiles returns null when the directory does not exist, and deleteFiles treats that as
        // nothing to do.
        File[] files = dir.listFiles();
        deleteFiles(files);
    }

    public static void deleteFiles(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A failed delete is handled as a directory: its children are deleted recursively, but
            // the directory itself is not tried again. For a plain file, listFiles returns null
            // and the recursion stops.
            if (!file.delete()) {
                deleteFiles(file.listFiles());
            }
        }
    }

    /**
     * 删除本SP文件并清空其内容
     */
    public boolean deleteSelf() {
        // The file is removed first, and only when that succeeds are the entries cleared and prefs
        // dropped; a failed delete leaves this instance usable.
        if (deleteFile(name)) {
            prefs.edit().clear().commit();
            prefs = null;
            Logger.logWarn(TAG, String.format("删除sp文件成功 : %s", name));
            return true;
        }

        Logger.logWarn(TAG, String.format("删除sp文件失败 : %s", name));
        return false;
    }
}
