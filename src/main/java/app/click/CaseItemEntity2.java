/*
 * Row model for a multi-type list through MultiItemEntity. Each entry holds a title, subtitle and
 * content, plus an item type that getItemType reports: TYPE_TITLE (1) or TYPE_CONTENT (2).
 */
package app.click;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CaseItemEntity2 implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    public String title;
    public int itemType;
    public String subtitle;
    public String content;


    /**
     * The parameter order is type, title, content, subtitle, which differs from the field order.
     * Swapping the last two arguments swaps content and subtitle with no error.
     */
    public CaseItemEntity2(int type, String title, String content, String subTitle) {
        this.itemType = type;
        this.title = title;
        this.content = content;
        this.subtitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns the same value as getItemType.
     */
    public int getType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
