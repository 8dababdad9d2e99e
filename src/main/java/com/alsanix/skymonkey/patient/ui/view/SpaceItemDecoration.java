/*
 * RecyclerView decoration that reserves spacing pixels after every item and paints that gap with a
 * solid color. getItemOffsets adds the space on the right for horizontal lists, or below the item
 * for any other orientation value. onDraw fills the same strip between consecutive attached
 * children, moving one ColorDrawable into place for each child.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

  public final int orientation;
  public final Drawable divider;
  public final int spacing;

  /**
   * Color and dimension are resolved once here; spacing is in pixels.
   */
  public SpaceItemDecoration(Resources resources,
                             @ColorRes int dividerColor,
                             @DimenRes int spacingDimen,
                             int orientation) {

    divider = new ColorDrawable(resources.getColor(dividerColor));
    spacing = resources.getDimensionPixelSize(spacingDimen);
    this.orientation = orientation;
  }


  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Every item, the last one included, gets the trailing space.
    if (orientation == LinearLayout.HORIZONTAL){
      outRect.set(0, 0, spacing, 0);
    }else {
      outRect.set(0, 0, 0, spacing);
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    if (this.orientation == LinearLayout.HORIZONTAL) {
      final int top = parent.getPaddingTop();
      final int bottom = parent.getHeight() - parent.getPaddingBottom();
      int childCount = parent.getChildCount();

      // Stops before the last attached child, so no strip is drawn after it even though its space
      // is reserved. Example: a child with right 200, rightMargin 8 and spacing 10 gets a strip
      // from x 208 to 218 spanning the padded height.
      for (int i = 0; i < childCount - 1; i++) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int left = child.getRight() + params.rightMargin;
        final int right = left + spacing;
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }

    } else { //vertical
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();
      int childCount = parent.getChildCount();

      // Same as the horizontal case, with each strip below its child spanning the padded width.
      for (int i = 0; i < childCount - 1; i++) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + spacing;
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    }

  }
}
