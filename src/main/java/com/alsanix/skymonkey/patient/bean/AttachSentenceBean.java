/*
 * Event payload carrying a checklist, content text, paper case and word count. The sender fills it
 * through the setters, and receivers read the public fields directly because there are no getters.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Posted on EventBus by AttachWordActivity.
 */
public class AttachSentenceBean {

    public String checkList;
    public String content;
    public String paperCase;
    public int wordCount;

    public void setCheckList(String checkList) {
        this.checkList = checkList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPaperCase(String paperCase) {
        this.paperCase = paperCase;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
