/*
 * Gives every RecyclerView item space pixels on its left, right and bottom, and top space only at
 * adapter position 0, so the list starts with a gap and rows are separated by a single gap.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public SpacesItemDecoration(int space) {
        this.space=space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left=space;
        outRect.right=space;
        outRect.bottom=space;
        //设置第一项顶部间隔
        if (parent.getChildAdapterPosition(view)==0){
            outRect.top=space;
        }

    }
}
