/*
 * Holds the help index as a list of categories. Each category has a code, an icon, a title and a
 * docList of help documents, each given by a title and a url. Each category is also a
 * MultiItemEntity, so a multi-type list adapter can show the list directly.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of /help/v1/help-doc/index, parsed by Gson: field names are the JSON keys.
 */
public class HelpServiceData {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements MultiItemEntity {

        public String cateCode;
        public String cateIcon;
        public String cateTitle;
        public List<DataBean.DocListBean> docList;

        /**
         * Every category row uses the one layout HelpServiceAdapter registers, type 1.
         */
        @Override
        public int getItemType() {
            // Fixed at 1 whatever the category holds, so adding a second row layout means
            // returning a different value here.
            return 1;
        }

        public String getCateCode() {
            return cateCode;
        }

        public String getCateIcon() {
            return cateIcon;
        }

        public String getCateTitle() {
            return cateTitle;
        }

        public List<DataBean.DocListBean> getDocList() {
            return docList;
        }

        public static class DocListBean {

            public String title;
            public String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
