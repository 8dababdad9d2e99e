/*
 * Computes fees from a unit price and whole-number percentages, and each calc method also stores
 * its result in a field. calcAmount multiplies price by quantity. calcTotal applies percent, and
 * secondPercent as well when compound is true. calcTax applies percent to a single unit.
 */
package doctor.presenter;

public class FeeCalculator {
    public FeeCalculator cachedCalculator;
    public int percent;
    public boolean compound;

    public double totalAmount;
    public double amount;
    public double taxAmount;
    public double unitPrice;
    public int secondPercent;

    public FeeCalculator(double unitPrice, int percent, int percent2, boolean compound) {
        this.percent = percent;
        this.unitPrice = unitPrice;
        this.secondPercent = percent2;
        this.compound = compound;
    }

    public double calcAmount(int money) {
        amount = unitPrice * money;
        return amount;
    }

    public double calcTotal(int money) {
        if (compound) {// 再按 secondPercent 折算一次
            // Example: unitPrice 10, money 3, percent 80, secondPercent 50 gives 30*80/100 = 24,
            // then 24*50/100 = 12. unitPrice is a double, so no step truncates to an integer.
            totalAmount = unitPrice * money * percent / 100 * secondPercent / 100;
        } else {
            totalAmount = unitPrice * money * percent / 100;
        }

        return totalAmount;
    }

    public double calcTax() {
        taxAmount = unitPrice * percent / 100;

        return taxAmount;
    }

    /**
     * When cachedCalculator is set it is returned and the arguments are ignored. Otherwise a new
     * instance is returned without being stored, so each such call builds another one.
     */
    public FeeCalculator obtain(int unitPrice, int percent, int secondPercent, boolean compound) {
        if (cachedCalculator == null) {
            return new FeeCalculator(unitPrice, percent, secondPercent, compound);
        }
        return cachedCalculator;
    }

    // 增加时 0 直接变为 5，减少时不小于 0
    public int adjustCount(boolean isAdd, int k) {
        // Examples: k=3 with add gives 4, k=-1 with add gives 0, and a negative k with subtract is
        // returned unchanged.
        if (isAdd) {
            if (k == 0) {
                ++k;
                k += 4;
            } else {
                ++k;
            }
        } else {
            if (k > 0) {
                --k;
            }
        }

        return k;
    }
}
