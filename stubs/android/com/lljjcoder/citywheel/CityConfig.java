// Stand-in for CityPickerView's citywheel.CityConfig (liji.library.dev:citypickerview, not served):
// the look and the start selection of the picker, made by its Builder.
package com.lljjcoder.citywheel;

import android.content.Context;

public class CityConfig {

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public String title = "";
    public int titleTextSize = 18;
    public String titleTextColor = "#000000";
    public String titleBackgroundColor = "#E9E9E9";
    public String confirmText = "确定";
    public String confirmTextColor = "#0000FF";
    public int confirmTextSize = 16;
    public String cancelText = "取消";
    public String cancelTextColor = "#000000";
    public int cancelTextSize = 16;
    public WheelType wheelType = WheelType.PRO_CITY_DIS;
    public boolean showBackground = true;
    public int visibleItemsCount = 5;
    public String defaultProvinceName = "";
    public String defaultCityName = "";
    public String defaultDistrict = "";
    public boolean provinceCyclic = true;
    public boolean cityCyclic = true;
    public boolean districtCyclic = true;
    public int customItemLayout;
    public int customItemTextViewId;

    private CityConfig() {
    }

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder(Context context) {
        }

        public Builder title(String v) { c.title = v; return this; }

        public Builder titleTextSize(int v) { c.titleTextSize = v; return this; }

        public Builder titleTextColor(String v) { c.titleTextColor = v; return this; }

        public Builder titleBackgroundColor(String v) { c.titleBackgroundColor = v; return this; }

        public Builder confirTextColor(String v) { c.confirmTextColor = v; return this; }

        public Builder confirmText(String v) { c.confirmText = v; return this; }

        public Builder confirmTextSize(int v) { c.confirmTextSize = v; return this; }

        public Builder cancelTextColor(String v) { c.cancelTextColor = v; return this; }

        public Builder cancelText(String v) { c.cancelText = v; return this; }

        public Builder cancelTextSize(int v) { c.cancelTextSize = v; return this; }

        public Builder setCityWheelType(WheelType v) { c.wheelType = v; return this; }

        public Builder showBackground(boolean v) { c.showBackground = v; return this; }

        public Builder visibleItemsCount(int v) { c.visibleItemsCount = v; return this; }

        public Builder province(String v) { c.defaultProvinceName = v; return this; }

        public Builder city(String v) { c.defaultCityName = v; return this; }

        public Builder district(String v) { c.defaultDistrict = v; return this; }

        public Builder provinceCyclic(boolean v) { c.provinceCyclic = v; return this; }

        public Builder cityCyclic(boolean v) { c.cityCyclic = v; return this; }

        public Builder districtCyclic(boolean v) { c.districtCyclic = v; return this; }

        public Builder setCustomItemLayout(int v) { c.customItemLayout = v; return this; }

        public Builder setCustomItemTextViewId(int v) { c.customItemTextViewId = v; return this; }

        public CityConfig build() {
            return c;
        }
    }
}
