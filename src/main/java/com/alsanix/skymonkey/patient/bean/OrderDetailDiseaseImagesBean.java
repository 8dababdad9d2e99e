/*
 * Pairs an image string with a position so that a multi-item list adapter can pick a layout for
 * each row through getItemType.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderDetailDiseaseImagesBean implements MultiItemEntity {
    public String diseaseImages;
    public int position;

    public String getDiseaseImages() {
        return diseaseImages;
    }

    /**
     * Maps position 7 to type 2 and every other position, such as 0 or 8, to type 1.
     */
    @Override
    public int getItemType() {
        if (position == 7) {
            return 2;
        } else {
            return 1;
        }
    }

    public int getPosition() {
        return position;
    }

    public void setDiseaseImages(String diseaseImages) {
        this.diseaseImages = diseaseImages;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
