/*
 * Gathers a member card view: profile fields, wallet state such as saved amount, bank card count
 * and pay-password flag, member status and expiry, and a list of DataBean entries each with code,
 * title, price, discount and flags. The object and its nested DataBean are both Serializable, so
 * the list goes with it when serialized. Every field is public with plain accessors and no derived
 * values.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;
import java.util.List;

public class VipCardBean implements Serializable {

    public String name;
    public int sex;
    public String image;
    public int bankCardNum;
    public boolean isSetPayPassword;
    /**
     * savedAmount is a double while DataBean price and discount are ints, so combining them
     * promotes to double.
     */
    public double savedAmount;
    public int vipDiscount;
    public List<DataBean> data;

    /**
     * realnameStatus, vip and realnameType are int codes with no constants defined here.
     */
    public int realnameStatus;
    public int vip;
    public String validityDate;  //会员到期时间
    public int vipImDuration;

    public int realnameType;

    public int getRealnameType() {
        return realnameType;
    }

    public void setRealnameType(int realnameType) {
        this.realnameType = realnameType;
    }

    public int getVipImDuration() {
        return vipImDuration;
    }

    public void setVipImDuration(int vipImDuration) {
        this.vipImDuration = vipImDuration;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(int bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    /**
     * Named isIsSetPayPassword, so accessor-based mappers expose the property as isSetPayPassword,
     * the same as the field name.
     */
    public boolean isIsSetPayPassword() {
        return isSetPayPassword;
    }

    public void setIsSetPayPassword(boolean isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }

    public double getSavedAmount() {
        return savedAmount;
    }

    public void setSavedAmount(double savedAmount) {
        this.savedAmount = savedAmount;
    }

    public int getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(int vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean; null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Its select flag is a plain mutable field, so setting it on one entry does not clear it on
     * the others; any single-selection rule must be kept by the code that flips it.
     */
    public static class DataBean implements Serializable {

        public String code;
        public String title;
        /**
         * validity is a double while price, discount and imDuration are ints.
         */
        public double validity;
        public int price;
        public int discount;
        public boolean select;
        public boolean isRecommended;

        /**
         * Each entry's imDuration sits beside the card-level vipImDuration; no code here sums or
         * compares them.
         */
        public int imDuration;

        public int getImDuration() {
            return imDuration;
        }

        public void setImDuration(int imDuration) {
            this.imDuration = imDuration;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getValidity() {
            return validity;
        }

        public void setValidity(double validity) {
            this.validity = validity;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Same is-prefixed naming as isIsSetPayPassword, giving the property name isRecommended.
         */
        public boolean isIsRecommended() {
            return isRecommended;
        }

        public void setIsRecommended(boolean isRecommended) {
            this.isRecommended = isRecommended;
        }
    }

}
