// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// common base of the SDK's beans, which are passed in Intents and Bundles. Written from the callers.
package com.easemob.redpacketsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public abstract class RPBean implements Parcelable {

    /** The public instance fields, in name order: the parcel holds the class name, then their values. */
    private static Field[] fields(Class<?> type) {
        Field[] all = Arrays.stream(type.getFields()).filter(f -> !Modifier.isStatic(f.getModifiers())).toArray(Field[]::new);
        Arrays.sort(all, Comparator.comparing(Field::getName));
        return all;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        try {
            for (Field f : fields(getClass())) dest.writeValue(f.get(this));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fills a new bean from a JSON object: each public field takes the value of the key with the
     * field's name, when the object has it (int, double, boolean and String fields).
     */
    public static <T extends RPBean> T fromJson(JSONObject obj, Class<T> type) {
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Field f : type.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !obj.has(f.getName())) continue;
                if (f.getType() == int.class) f.setInt(bean, obj.optInt(f.getName()));
                else if (f.getType() == double.class) f.setDouble(bean, obj.optDouble(f.getName()));
                else if (f.getType() == boolean.class) f.setBoolean(bean, obj.optBoolean(f.getName()));
                else if (f.getType() == String.class) f.set(bean, obj.optString(f.getName()));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends RPBean> ArrayList<T> listFromJson(JSONArray array, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) list.add(fromJson(item, type));
        }
        return list;
    }

    public static final Creator<RPBean> CREATOR = new Creator<RPBean>() {
        @Override
        public RPBean createFromParcel(Parcel in) {
            try {
                Class<?> type = Class.forName(in.readString(), true, RPBean.class.getClassLoader());
                RPBean bean = (RPBean) type.getDeclaredConstructor().newInstance();
                for (Field f : fields(type)) f.set(bean, in.readValue(RPBean.class.getClassLoader()));
                return bean;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public RPBean[] newArray(int size) {
            return new RPBean[size];
        }
    };
}
