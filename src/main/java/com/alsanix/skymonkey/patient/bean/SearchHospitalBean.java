/*
 * Holds hospital search results as two lists of the same entry type, data and
 * recommendHospitalList, plus a total count. Each entry carries a code, department names, an
 * expert count, an image, a level name and a name.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /search/v2/hospital/search, parsed by Gson: field names are the JSON keys.
 */
public class SearchHospitalBean {

    /**
     * Both lists use RecommendHospitalListBean as their element type, so code that handles entries
     * from one list can handle entries from the other.
     */
    public List<RecommendHospitalListBean> data;
    /**
     * Either list is null when its key is missing from the reply; the two lists are independent of
     * each other.
     */
    public List<RecommendHospitalListBean> recommendHospitalList;
    public int totalCount;

    public List<RecommendHospitalListBean> getData() {
        return data;
    }

    public List<RecommendHospitalListBean> getRecommendHospitalList() {
        return recommendHospitalList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class RecommendHospitalListBean {

        public String code;
        public List<String> deptList;
        /**
         * 0 when the key is absent; it is stored as received and never derived from deptList.
         */
        public int expertCount;
        public String image;
        public String levelName;
        public String name;

        public String getCode() {
            return code;
        }

        public List<String> getDeptList() {
            return deptList;
        }

        public int getExpertCount() {
            return expertCount;
        }

        public String getImage() {
            return image;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getName() {
            return name;
        }
    }
}
