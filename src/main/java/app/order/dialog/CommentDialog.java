/*
 * Collects a star rating, optional tags and a short text for an order in a bottom-anchored
 * AlertDialog and posts them over HTTP. show inflates the layout on the current activity and calls
 * bindViews, which fills the view fields, enters the rating state through showEvaluation and only
 * then attaches the listeners. Submitting switches to a spinning in-progress state, builds the
 * comment text and posts it; CommentSubmitCallback then moves to the success state or back to
 * rating. The listener classes in this package reach the dialog through the static accessors.
 */
package app.order.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.reqbean.VideoOrderSubmitComment;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.MyRatingBar;

import app.callbacks.BindTokenStatus;
import app.chat.media.InputMethodHelper;

public class CommentDialog implements BindTokenStatus, MyRatingBar.OnRatingChangeListener {
    public interface OnCommentSuccessListener {
        void onCommentSuccess();
    }

    /**
     * Static, so a single listener serves every instance; CommentSubmitCallback calls it after
     * each successful post, so it must be set before one succeeds.
     */
    public static OnCommentSuccessListener successListener;

    /**
     * Built on the first show and reused after that, so later show calls redisplay the same
     * AlertDialog with a freshly inflated layout.
     */
    public AlertDialog.Builder dialogBuilder = null;
    public AlertDialog dialog = null;


    /**
     * The view fields below stay null until show has run with a current activity; the state and
     * listener methods dereference them.
     */
    public View dialogView;
    public RelativeLayout rootLayout;//根布局
    public ImageView closeButton;//取消
    public TextView titleText;//标题
    public TextView submitButton;//提交
    public ProgressBar progressBar;
    public TextView hintText;
    public RelativeLayout evaluationLayout; // 评分
    public MyRatingBar ratingBar;
    public TextView otherText;
    public LinearLayout goodTagsLayout; // 评分好标签
    public LinearLayout badTagsLayout;  // 评分差标签
    public EditText commentInput;       // 评价内容
    public TextView countText;
    public View separatorLine;
    public Context context;
    public String orderId;
    public RotateAnimation spinAnimation; // 动画
    public ImageView submittingIcon; // 评价中
    public ImageView completeIcon; // 评价完成
    /**
     * Rebuilt by buildComment before each post: the selected tag texts separated by spaces, then
     * the typed text.
     */
    public String commentText;
    /**
     * Set to 5 on each new layout and updated by onRatingChanged; decides which tag group is shown
     * and read.
     */
    public int rating;           // 评价
    public boolean submitted;    // 是否已提交


    public CommentDialog(Context context, String orderId) {
        this.context = context;
        this.orderId = orderId;
    }

    public static Context getContext2(CommentDialog commentDialog) {
        return commentDialog.context;
    }

    public static void triggerSubmit(CommentDialog commentDialog) {
        commentDialog.submit();
    }

    public static EditText getCommentInput(CommentDialog commentDialog) {
        return commentDialog.commentInput;
    }

    public static RelativeLayout getRootLayout(CommentDialog commentDialog) {
        return commentDialog.rootLayout;
    }

    public static TextView getCountText(CommentDialog commentDialog) {
        return commentDialog.countText;
    }

    private void initAnimation() {
        // One full turn about the view's own center every 500 ms, repeating until clearAnimation
        // stops it.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setDuration(500);
    }


    /**
     * Runs after showEvaluation. Only TextView children of the tag rows get toggle listeners, so
     * any other child there is never selected and never reaches the comment.
     */
    private void bindListeners() {
        submitButton.setOnClickListener(new SubmitClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));

        rootLayout.setOnClickListener(new EmptyClickListener(this));

        for (int i = 0; i < goodTagsLayout.getChildCount(); i++) {
            View tag = goodTagsLayout.getChildAt(i);
            if (tag instanceof TextView) {
                tag.setOnClickListener(new GoodTagClickListener(this));
            }
        }

        for (int i = 0; i < badTagsLayout.getChildCount(); i++) {
            View tag = badTagsLayout.getChildAt(i);
            if (tag instanceof TextView) {
                tag.setOnClickListener(new BadTagClickListener(this));
            }
        }


        // The watcher strips spaces and updates the character counter; the focus listener shows
        // that counter only while the input is focused.
        commentInput.addTextChangedListener(new CommentTextWatcher(this));

        commentInput.setOnFocusChangeListener(new CommentFocusListener(this));
    }

    /**
     * The in-progress state is shown before posting; buildComment reads tag selection and input
     * text, not visibility, so hiding those views first does not change the result.
     */
    private void submit() {
        // 隐藏键盘
        InputMethodHelper.getInstance(context).hideKeyboard(commentInput);
        // 显示提交中
        showSubmitting();
        // 构建评论内容
        buildComment();
        VideoOrderSubmitComment bean = new VideoOrderSubmitComment(orderId, rating, commentText);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.health.example/order/v1/order-comment/to-doctor", bean, new CommentSubmitCallback(this));
    }

    /**
     * 显示匿名提交完成
     */
    public void showSubmitSuccess() {
        // Tags, counter, separator and input stay hidden as showSubmitting left them, so only the
        // title, a disabled grey label, the completed icon and the close button remain.
        submittingIcon.clearAnimation();
        titleText.setText("评价");
        submitButton.setEnabled(false);
        submitButton.setText("评价成功");
        int color = context.getResources().getColor(R.color.defTextGray999);
        submitButton.setTextColor(color);
        submitButton.setVisibility(View.VISIBLE);
        evaluationLayout.setVisibility(View.GONE);
        submittingIcon.setVisibility(View.GONE);
        completeIcon.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * 显示匿名提交中
     */
    public void showSubmitting() {
        // Removes the submit and close buttons while the request is pending; hiding the input's
        // parent drops the whole input row.
        submittingIcon.startAnimation(spinAnimation);
        titleText.setText("评价");
        submitButton.setVisibility(View.GONE);
        evaluationLayout.setVisibility(View.GONE);
        submittingIcon.setVisibility(View.VISIBLE);
        completeIcon.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        goodTagsLayout.setVisibility(View.GONE);
        badTagsLayout.setVisibility(View.GONE);
        countText.setVisibility(View.GONE);
        separatorLine.setVisibility(View.GONE);
        ((View) commentInput.getParent()).setVisibility(View.GONE);

    }

    /**
     * 显示评价输入界面
     */
    public void showEvaluation() {
        // Serves both the first display and the retry after a failed post, so it re-shows what
        // showSubmitting hid; the tag rows come back through onRatingChanged.
        ratingBar.setCanEdit(true);
        ratingBar.setRatingBackgroundRes(R.drawable.ratingbar_yellow);
        ratingBar.setOnRatingChangeListener(this);
        titleText.setText("评价");
        submitButton.setEnabled(true);
        submitButton.setText("匿名提交");
        int color = context.getResources().getColor(R.color.colorDarkGreenDef);
        submitButton.setTextColor(color);
        otherText.setTextColor(Color.parseColor("#FD8A3C"));
        submitButton.setVisibility(View.VISIBLE);
        evaluationLayout.setVisibility(View.VISIBLE);
        submittingIcon.setVisibility(View.GONE);
        completeIcon.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);

        // The marker lives on the rating bar and show inflates a new layout each time, so every
        // new layout counts as first: rating resets to 5 and the animation is built. A retry on
        // the same layout only stops the spin.
        if (null == ratingBar.getTag()) { // 首次显示
            ratingBar.setTag(true);
            rating = 5;
            initAnimation();
        } else {
            submittingIcon.clearAnimation();
        }

        // 更新评价描述字段等
        onRatingChanged(rating);
        // The counter stays hidden until the input gains focus.
        countText.setVisibility(View.GONE);
        separatorLine.setVisibility(View.VISIBLE);
        ((View) commentInput.getParent()).setVisibility(View.VISIBLE);
    }

    public static boolean setSubmitted(CommentDialog commentDialog, boolean submitted) {
        commentDialog.submitted = submitted;
        return submitted;
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        // Null before the first show, when dismissing does nothing.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * 构建评论内容
     */
    public void buildComment() {
        commentText = "";
        // Only the group matching the rating is read: 5 stars uses the good tags, any other value
        // the bad tags, so selections left in the hidden group are ignored.
        ViewGroup tagsLayout = rating == 5 ? goodTagsLayout : badTagsLayout;
        for (int i = 0; i < tagsLayout.getChildCount(); i++) {
            View tagView = tagsLayout.getChildAt(i);
            if (tagView instanceof TextView) {
                if (tagView.isSelected()) {
                    String text = ((TextView) tagView).getText().toString();
                    commentText += text + " ";
                }
            }
        }

        // Example: tags "A" and "B" selected with input "xyz" give "A B xyz"; with empty input the
        // trailing space is trimmed to "A B"; nothing selected or typed gives an empty string.
        if (TextUtils.isEmpty(commentInput.getText())) {
            commentText = commentText.trim();
        } else {
            commentText += commentInput.getText().toString();
        }
    }


    /**
     * 评分回调
     *
     * @param newCount 选中的星数
     */
    @Override
    public void onRatingChanged(int newCount) {
        // Values outside 1 to 5 keep the previous label but still set the star count, the tag rows
        // and the rating.
        switch (newCount) {
            case 1:
                otherText.setText("非常不满意");
                break;
            case 2:
                otherText.setText("不满意");
                break;
            case 3:
                otherText.setText("一般");
                break;
            case 4:
                otherText.setText("比较满意");
                break;
            case 5:
                otherText.setText("非常满意");
                break;
            default:
                break;
        }

        ratingBar.setCountSelected(newCount);

        // Exactly one tag row is visible, matching the group buildComment reads.
        goodTagsLayout.setVisibility(newCount == 5 ? View.VISIBLE : View.GONE);
        badTagsLayout.setVisibility(newCount == 5 ? View.GONE : View.VISIBLE);

        rating = newCount;
    }

    public static OnCommentSuccessListener getSuccessListener() {
        return successListener;
    }

    public void show(Context context) {
        try {
            // The dialog attaches to the current activity from the app's activity stack; with
            // none, nothing is shown.
            BaseManagerStackActivity activity = MyApp.stackInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            if (dialogBuilder == null) {
                dialogBuilder = new AlertDialog.Builder(activity);
                dialog = dialogBuilder.create();
                dialogBuilder.setCancelable(false);
            }

            dialog.show();
            Window win = dialog.getWindow();
            win.setGravity(Gravity.BOTTOM);

            // A new layout is inflated on every call, so earlier view references and tag
            // selections are replaced.
            dialogView = View.inflate(activity, R.layout.dialog_input_evaluate_doctor, null);
            win.setContentView(dialogView);

            // Clearing FLAG_ALT_FOCUSABLE_IM lets the comment EditText bring up the soft keyboard
            // inside the AlertDialog.
            win.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setWindowAnimations(R.style.CustomDialogAnim);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置window背景
            win.setAttributes(lp);

            bindViews(dialogView);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills every view field before showEvaluation and bindListeners dereference them.
     */
    private void bindViews(View view) {
        rootLayout = (RelativeLayout) view.findViewById(R.id.rl_comment_root);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        titleText = (TextView) view.findViewById(R.id.tv_comment_title);
        submitButton = (TextView) view.findViewById(R.id.tv_submit);
        submittingIcon = (ImageView) view.findViewById(R.id.pb_submitting);
        completeIcon = (ImageView) view.findViewById(R.id.iv_submit_complete);
        evaluationLayout = (RelativeLayout) view.findViewById(R.id.rl_evaluation);
        ratingBar = (MyRatingBar) view.findViewById(R.id.rating_evaluation);
        otherText = (TextView) view.findViewById(R.id.tv_other);
        goodTagsLayout = (LinearLayout) view.findViewById(R.id.good_tags);
        badTagsLayout = (LinearLayout) view.findViewById(R.id.bad_tags);
        commentInput = (EditText) view.findViewById(R.id.et_comment_content);
        countText = (TextView) view.findViewById(R.id.tv_text_count);
        separatorLine = view.findViewById(R.id.line_comment_content);
        showEvaluation();
        bindListeners();
    }

    public static void setSuccessListener(OnCommentSuccessListener successListener) {
        CommentDialog.successListener = successListener;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
