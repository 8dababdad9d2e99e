/*
 * A small user record with image, uid, name, an int sex, a type string and an optional orderUid.
 * The six-argument constructor delegates to the five-argument one and then sets orderUid, so both
 * constructors share the same assignments. The five-argument form leaves orderUid null.
 */
package com.alsanix.skymonkey.patient.bean;

public class SimpleUser implements Cloneable{
    
    public String image;//头像
    public String uid;//UID
    public String name;//名称
    public int sex;//性别
    public String type;
    public String orderUid;

    public SimpleUser(String image, String uid, String name, int sex, String type) {
        this.image = image;
        this.uid = uid;
        this.name = name;
        this.sex = sex;
        this.type = type;
    }

    @Override
    public String toString() {
        // Unset string fields print as the text null. For example, an instance built with the
        // five-argument constructor shows orderUid='null'.
        return "SimpleUser{" +
                "image='" + image + '\'' +
                ", uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", type='" + type + '\'' +
                ", orderUid='" + orderUid + '\'' +
                '}';
    }


    /**
     * A field-by-field copy from Object.clone, so the copy keeps orderUid too.
     */
    @Override
    public SimpleUser clone() throws CloneNotSupportedException {
        // This class implements Cloneable, so Object.clone does not throw
        // CloneNotSupportedException. The cast is valid because the copy has the runtime type
        // SimpleUser.
        return (SimpleUser) super.clone();
    }


    public SimpleUser(String image, String uid, String name, int sex, String type, String orderUid) {
        this(image, uid, name, sex, type);
        this.orderUid = orderUid;
    }

}
