/*
 * Request body for feedback: text content, a list of type strings and a list of image strings, all
 * set in the constructor.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.ArrayList;
import java.util.List;

public class SuggestFeedBackParamBean {

    public String content;
    /**
     * Declared as ArrayList, while types is declared as List. The constructor stores both
     * references without copying them.
     */
    public ArrayList<String> images;
    public List<String> types;

    public SuggestFeedBackParamBean(String content, List<String> types, ArrayList<String> images) {
        this.content = content;
        this.types = types;
        this.images = images;
    }
}
