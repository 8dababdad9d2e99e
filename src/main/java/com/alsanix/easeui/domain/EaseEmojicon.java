/*
 * Immutable value for one emoji: a type, a name, an identity code and an icon plus big icon, each
 * given as a drawable id or an image path.
 */
package com.alsanix.easeui.domain;

/**
 * An emoji of the chat input: a small one inserted as text, or a big expression sent as its own
 * message (by identity code). Icons are drawable resources, or image paths when the id is 0.
 */
public class EaseEmojicon {
    public enum Type {
        /**
         * NORMAL emojis go into the text; BIG_EXPRESSION ones are looked up by identity code
         * through EaseUI's provider.
         */
        NORMAL, BIG_EXPRESSION
    }

    public final Type type;
    public final String name;
    /**
     * What a big-expression message carries so the receiver can find the same emoji.
     */
    public final String identityCode;
    public final int icon;
    public final String iconPath;
    /**
     * Same rule as icon: when 0, bigIconPath is used instead.
     */
    public final int bigIcon;
    public final String bigIconPath;

    public EaseEmojicon(Type type, String name, String identityCode, int icon, String iconPath, int bigIcon,
                        String bigIconPath) {
        this.type = type;
        this.name = name;
        this.identityCode = identityCode;
        this.icon = icon;
        this.iconPath = iconPath;
        this.bigIcon = bigIcon;
        this.bigIconPath = bigIconPath;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }
}
