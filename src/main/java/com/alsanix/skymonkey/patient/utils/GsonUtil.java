package com.alsanix.skymonkey.patient.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson工具
 */

public class GsonUtil {
    /**
     * 将对象转化为json字符串
     *
     * @param data 要转化的对象
     * @return 将对象转化为String, 对象为 null 时返回空串
     */
    public static String toJson2(Object data) {
        // A null object gives "" rather than Gson's "null" text.
        if(data!=null){

        return new Gson().toJson(data);
        }else{
            return "";
        }
    }

    /**
     * 截取json中从第一个"["到最后一个"]"的数组部分
     */
    public static String toJsonArrayString(Object data) {
        // Keeps everything from the first '[' to the last ']': {"a":[1],"b":[2]} becomes
        // [1],"b":[2]. If either bracket is missing, as in "" for null data, substring throws.
        String json = toJson2(data);
        StringBuffer stringBuffer = new StringBuffer();
        return json.substring(json.indexOf("["), json.lastIndexOf("]") + 1);
    }

    /**
     * 从json获得list
     *
     * @param json Json字符串
     * @return List集合
     */
    public static <T> List<T> listFromJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * 从json获得list
     *
     * @param in   输入流
     * @param type 返回格式
     * @return List集合
     */
    public static List<?> listFromStream(InputStream in, Type type) {
        Gson gson = new Gson();
        // The reader is not closed here; the caller owns in. InputStreamReader decodes with the
        // default charset.
        return gson.fromJson(new InputStreamReader(in), type);
    }

    /**
     * 将json字符串转为相应的JavaBean对象
     *
     * @param json  json字符串
     * @param clazz 需要转化的类型 type
     * @return 返回解析之后的对象, 解析失败返回 null
     */
    public static <T> T fromJson2(String json, Class<T> clazz) {
        T bean = null;
        Gson gson = new Gson();
        try {
            // Gson returns null for null or empty input; a parse exception is logged and also
            // leaves null.
            bean = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("GsonUtil", "e:" + e.getMessage());
        }
        return bean;
    }

    /**
     * 将json字符串转为相应的JavaBean对象，空值不忽略
     *
     * @param json  json字符串
     * @param clazz 需要转化的类型 type
     * @return 返回解析之后的对象, 解析失败返回 null
     */
    public static <T> T fromJsonSerializeNulls(String json, Class<T> clazz) {
        T bean = null;
        Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            bean = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("GsonUtil", "e:" + e.getMessage());
        }
        return bean;
    }


}
