/*
 * Builds a panel as wide as the screen and 180 dp tall from the widget_view_send_btn layout, and
 * toggles it by sliding its two child layouts. It starts GONE. showWithAnimation makes it visible
 * and moves returnLayout left and selectLayout right by 360 px, and hideWithAnimation moves both
 * back toward 0 and sets the view GONE. Each call creates and starts its own 250 ms AnimatorSet.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class SendView extends RelativeLayout {

    public RelativeLayout returnLayout;
    public RelativeLayout selectLayout;

    public SendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SendView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor calls this, so each way of creating the view gets the fixed size and the
     * inflated content.
     */
    private void initView(Context context){

        int width=UiUtils.getScreenWidth();
        int height=UiUtils.dpToPx(180);
        RelativeLayout.LayoutParams layoutParams1 = new LayoutParams(width, height);
        this.setLayoutParams(layoutParams1);

        // Inflated without a parent, so the same fixed LayoutParams are set by hand before the
        // view is added.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.widget_view_send_btn, null, false);
        view.setLayoutParams(layoutParams1);

        returnLayout=(RelativeLayout)view.findViewById(R.id.return_layout);
        selectLayout=(RelativeLayout)view.findViewById(R.id.select_layout);

        this.addView(view);
        this.setVisibility(View.GONE);


    }

    public void hideWithAnimation() {
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // Starts from the offsets that showWithAnimation ends at, bringing both layouts back to
        // their laid-out positions.
        ObjectAnimator mObjectAnimator7 = ObjectAnimator.ofFloat(returnLayout, "translationX", -360f, 0f);
        ObjectAnimator mObjectAnimator8 = ObjectAnimator.ofFloat(selectLayout, "translationX", 360f, 0f);
        mAnimatorSet.playTogether(mObjectAnimator7,mObjectAnimator8);
        mAnimatorSet.setDuration(250).start();
        this.setVisibility(View.GONE);

    }

    public void showWithAnimation() {
        this.setVisibility(View.VISIBLE);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // Negative translationX moves returnLayout left and positive moves selectLayout right,
        // spreading the two layouts apart.
        ObjectAnimator mObjectAnimator7 = ObjectAnimator.ofFloat(returnLayout, "translationX", 0f, -360f);
        ObjectAnimator mObjectAnimator8 = ObjectAnimator.ofFloat(selectLayout, "translationX", 0f,360f);
        mAnimatorSet.playTogether(mObjectAnimator7,mObjectAnimator8);
        mAnimatorSet.setDuration(250).start();

    }
}
