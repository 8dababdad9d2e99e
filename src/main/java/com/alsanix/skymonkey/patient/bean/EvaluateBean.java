/*
 * Holds one page of evaluation entries: a page marker, a page size, a total count and a list of
 * nested DataBean records. Each record carries a patient's name, image, score, comment text and
 * comment time, plus an optional reply with its own content and time. Both classes only store
 * values. Their public fields can be read and written directly or through the accessor pairs,
 * which touch the same fields with no checks. Their toString methods render every field for
 * logging.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class EvaluateBean {

    /**
     * Kept as a String while pageSize and totalCount are ints, so callers must parse it before
     * doing any arithmetic on page numbers.
     */
    public String page;
    public int pageSize;
    public int totalCount;
    /**
     * The accessors for this field are named getDataBean and setDataBean, not after the field. The
     * getter hands back the stored list itself, so edits to it change this bean, and the field
     * stays null until set.
     */
    public List<DataBean> mDataBean;

    public List<DataBean> getDataBean() {
        return mDataBean;
    }

    public String getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDataBean(List<DataBean> dataBean) {
        mDataBean = dataBean;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // String concatenation writes a null field as the text null and prints the list through
        // its own toString, so a null list shows as null and an empty one as [].
        return "EvaluateBean{" +
                "page='" + page + '\'' +
                ", pageSize=" + pageSize +
                ", totalCount=" + totalCount +
                ", mDataBean=" + mDataBean +
                '}';
    }

    /**
     * One evaluation entry. isReply is stored beside replyContent and replyTime, and nothing here
     * keeps the three consistent with each other.
     */
    public static class DataBean {

        public String patientName;
        public String code;
        public int score;
        public String comment;
        public String replyContent;
        public String replyTime;
        public String commentTime;
        public boolean isReply;
        public String patientImage;

        public String getCode() {
            return code;
        }

        public String getComment() {
            return comment;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getPatientImage() {
            return patientImage;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public int getScore() {
            return score;
        }

        /**
         * The boolean getter keeps the isX form and its setter is setReply, so the field name
         * isReply matches neither accessor.
         */
        public boolean isReply() {
            return isReply;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setPatientImage(String patientImage) {
            this.patientImage = patientImage;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setReply(boolean reply) {
            isReply = reply;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public void setScore(int score) {
            this.score = score;
        }

        @Override
        public String toString() {
            // Wraps each String field in single quotes but leaves score and isReply bare, so a
            // null String prints as 'null' inside the quotes.
            return "DataBean{" +
                    "patientName='" + patientName + '\'' +
                    ", code='" + code + '\'' +
                    ", score=" + score +
                    ", comment='" + comment + '\'' +
                    ", replyContent='" + replyContent + '\'' +
                    ", replyTime='" + replyTime + '\'' +
                    ", commentTime='" + commentTime + '\'' +
                    ", isReply=" + isReply +
                    ", patientImage='" + patientImage + '\'' +
                    '}';
        }
    }
}
