/*
 * Holds one page of patient comments with page, pageSize and totalCount. Each DataBean is one
 * comment with the patient's name, image and sex, the score, the comment text and time, and any
 * reply.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /order/v1/comment/from-patients, parsed by Gson: field names are the JSON keys.
 */
public class EvaluteFragmentBean {

    public List<DataBean> data;
    public int page;
    public int pageSize;
    public int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class DataBean {

        public String comment;
        public long commentTime;
        public String patientImage;
        public String patientName;
        public int patientSex;
        /**
         * reply, replyContent and replyTime are three separate fields filled from the JSON, and
         * nothing in this class keeps them in step with each other.
         */
        public boolean reply;
        public String replyContent;
        public long replyTime;
        /**
         * score and patientSex are bare ints whose ranges this class does not check.
         */
        public int score;

        public String getComment() {
            return comment;
        }

        public long getCommentTime() {
            return commentTime;
        }

        public String getPatientImage() {
            return patientImage;
        }

        public String getPatientName() {
            return patientName;
        }

        public int getPatientSex() {
            return patientSex;
        }

        public boolean isReply() {
            return reply;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public long getReplyTime() {
            return replyTime;
        }

        public int getScore() {
            return score;
        }
    }
}
