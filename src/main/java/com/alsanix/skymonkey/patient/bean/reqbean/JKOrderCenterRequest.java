/*
 * Describes a new question tied to an order: text content, image references, tags and an int type.
 * The image and tag lists are stored as given, so later changes the caller makes to them reach
 * this request.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body posted to /help/v1/question/create.
 */
public class JKOrderCenterRequest {

    public String content;
    public ArrayList<String> images;
    public String orderNo;
    public List<String> tags;
    public int type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }
}
