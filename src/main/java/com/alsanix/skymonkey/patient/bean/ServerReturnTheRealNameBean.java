/*
 * Reads only a nested name inside the reply's data object; Gson ignores any other keys.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of //api.health-app.example/index.php?r=patient/balance/addcard, parsed by Gson: field
 * names are the JSON keys.
 */
public class ServerReturnTheRealNameBean {

    /**
     * Null when the reply has no data key, so getData().getName() needs a null check first.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String name;

        public String getName() {
            return name;
        }
    }
}
