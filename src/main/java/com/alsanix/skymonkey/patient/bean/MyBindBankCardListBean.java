/*
 * Gson fills a single data list of bound cards, each with a name, two pictures and the card's tail
 * number; the getters only return the fields.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class MyBindBankCardListBean {

    /**
     * A missing data key leaves this list null.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String bankCardTailNo;
        public String image;
        public String logo;
        public String name;

        public String getBankCardTailNo() {
            return bankCardTailNo;
        }

        public String getImage() {
            return image;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
