/*
 * Abstract item source for an auto-flow layout; subclasses build one view per position.
 */
package app.ui.listeners.autoflow;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AutoFlowAdapter<T> {

    public List<T> items;

    /**
     * Keeps the caller's list itself, so later changes to it show through.
     */
    public AutoFlowAdapter(List<T> items) {
        this.items = items;
    }

    public abstract View createView(int position);


    /**
     * Copies the array into a new ArrayList, which can then grow or shrink.
     */
    public AutoFlowAdapter(T[] items) {
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * A null list counts as empty.
     */
    public int getCount() {
        return null == items ? 0 : items.size();
    }
}
