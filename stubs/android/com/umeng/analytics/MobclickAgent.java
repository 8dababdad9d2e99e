// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:analytics), which is not served and
// reports to Umeng's servers. This one keeps every event and page mark in memory, in call order,
// so that a test can read what the app recorded.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    /** One recorded call: kind is "event", "pageStart" or "pageEnd"; label may be null. */
    public static final class Record {
        public final String kind;
        public final String id;
        public final String label;

        Record(String kind, String id, String label) {
            this.kind = kind;
            this.id = id;
            this.label = label;
        }

        @Override
        public String toString() {
            return kind + ":" + id + (label == null ? "" : "(" + label + ")");
        }
    }

    private static final List<Record> RECORDS = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        record("event", eventId, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("event", eventId, label);
    }

    public static void onPageStart(String pageName) {
        record("pageStart", pageName, null);
    }

    public static void onPageEnd(String pageName) {
        record("pageEnd", pageName, null);
    }

    /** What has been recorded so far (a copy). */
    public static List<Record> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    public static void clearRecords() {
        synchronized (RECORDS) {
            RECORDS.clear();
        }
    }

    private static void record(String kind, String id, String label) {
        synchronized (RECORDS) {
            RECORDS.add(new Record(kind, id, label));
        }
    }
}
