/*
 * Keeps a list of sprites for BaseView's render loop. setupFrame fills items with getCount()
 * sprites made by createItem. updateFrame runs prepareUpdate and then update on each sprite, and
 * drawFrame draws them in list order.
 */
package com.alsanix.skymonkey.patient.ui.view.money_package;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ui.effect.envelope.SpriteBase;

public abstract class ShowView<T extends SpriteBase> extends BaseView {
    /**
     * setupFrame replaces this with getCount(); the initial 1 holds only until that call.
     */
    public int      count = 1;
    /**
     * A copy-on-write list lets drawFrame iterate on the UI thread while the render thread adds or
     * updates items, without a ConcurrentModificationException. Each loop sees a snapshot of the
     * list.
     */
    public List<T> items = new CopyOnWriteArrayList<>();

    public abstract T createItem(int i, int i2, Resources resources);

    public abstract int getCount();

    public abstract void prepareUpdate();

    public ShowView(Context context) {
        super(context);
    }

    public ShowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void drawFrame(Canvas canvas) {
        for (T item : this.items) {
            item.draw(canvas);
        }
    }

    @Override
    public void setupFrame(int width, int height) {
        this.count = getCount();
        Resources resources = getResources();
        // A count of zero or less adds no sprites, so nothing is drawn.
        for (int i = 0; i < this.count; i++) {
            this.items.add(createItem(width, height, resources));
        }
    }

    @Override
    public void updateFrame() {
        prepareUpdate();
        for (T item : this.items) {
            item.update();
        }
    }
}
