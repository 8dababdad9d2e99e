/*
 * Lazily creates one shared instance and converts an item count into pages of twelve, rounding up.
 */
package com.easemob.redpacketui.utils;

public class PageCalculator {
    public static volatile PageCalculator instance;

    public static PageCalculator getInstance() {

        if (instance == null) {
            synchronized (PageCalculator.class) {
                if (instance == null) {
                    instance = new PageCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * 计算页数，每页12条
     *
     * @param amount 总数
     */
    public int toPageCount(int amount) {
        if (amount > 0) {
            // A partial last page counts: 25 items give 25 / 12 = 2, plus 1, so 3 pages; zero or
            // negative totals give 0.
            if (amount % 12 != 0) {
                return amount / 12 + 1;
            } else {
                return amount / 12;
            }
        } else {
            return 0;
        }
    }
}
