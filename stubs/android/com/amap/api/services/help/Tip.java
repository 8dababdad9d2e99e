// Stand-in for AMap search (com.amap.api:search), which is not served and asks AMap's servers.
// One input tip.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    /**
     * Nothing in this stub ever sets these fields, so each getter returns null, unlike AMap's
     * tips, which carry a search's values.
     */
    private String poiId;
    private String name;
    private String district;
    private String address;
    private String adcode;
    private LatLonPoint point;

    public String getPoiID() {
        return poiId;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district + " adcode:" + adcode;
    }
}
