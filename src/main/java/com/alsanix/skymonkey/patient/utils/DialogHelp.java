/*
 * Builds and shows modal dialogs, mostly over the activity returned by
 * MyApp.stackInstance().getCurrentActivity(), though some methods take the activity from the
 * caller. They fall into three families. Message and layout dialogs place their content inside the
 * shared dialog_root frame and are sized by showSizedDialog. Custom title and video dialogs show
 * an empty AlertDialog first and then replace its window content. Bottom and centre option sheets
 * are built on a plain Dialog. Most methods inflate content, find buttons and dividers by id, hide
 * a button and its divider when its text is empty, and set click handlers built from the dialog
 * and the caller's listener.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;

import app.ui.listener.AlertNegativeAltListener;
import app.ui.listener.AlertNegativeBListener;
import app.ui.listener.AlertNegativeCListener;
import app.ui.listener.AlertNegativeListener;
import app.ui.listener.AlertPositiveAltListener;
import app.ui.listener.AlertPositiveBListener;
import app.ui.listener.AlertPositiveCListener;
import app.ui.listener.AlertPositiveListener;
import app.ui.listener.DialogCancelAltClickListener;
import app.ui.listener.VideoDialogButton2ClickListener;
import app.ui.listener.DialogCancelClickListener;
import app.ui.listener.DialogCancelDismissClickListener;
import app.ui.listener.DialogCancelSecondClickListener;
import app.ui.listener.DialogConfirmAltClickListener;
import app.ui.listener.VideoDialogButton1ClickListener;
import app.ui.listener.DialogConfirmClickListener;
import app.ui.listener.DialogConfirmDismissClickListener;
import app.ui.listener.DialogConfirmSecondClickListener;
import app.ui.listener.DialogConfirmThirdClickListener;
import app.ui.listener.DialogDismissClickListener;
import app.ui.listener.VideoDialogButton3ClickListener;
import app.ui.listener.DismissDialogListener;
import app.ui.listener.DismissDialogQuietListener;
import app.ui.listener.HelpActionClickListener;
import app.ui.listener.HelpActionDismissListener;
import app.ui.listener.HelpConfirmAltDismissListener;
import app.ui.listener.HelpConfirmDismissListener;
import app.ui.listener.HelpSecondActionDismissListener;
import app.ui.listener.HelpThirdActionDismissListener;

/**
 * 对话框类的工具类 ：工具将有通用效果对话框，定制化的对话框 以及相应的几个按钮的监听设置，以抽象统一
 *
 */
public class DialogHelp {
    public View rootView;
    /**
     * Assigned by showCustomDialog to the view it sets as window content, so each call replaces
     * the reference left by the previous one. The local of the same name in showVideoDialog
     * shadows this field and leaves it unchanged.
     */
    public static View customView;


    /**
     * Two-button callback shared by most dialogs here. No method calls it directly; it is handed,
     * together with the dialog, to the click-listener objects attached to the buttons.
     */
    public interface ConfirmListener {//简单通用
        void onPositive();

        void onNegative();
    }

    /**
     * Callback for showVideoDialog. Each of the three button wrappers gets a listener object built
     * from the dialog and this interface.
     */
    public interface VideoDialogListener {
        void onButton1Click();

        void onButton2Click();

        void onButton3Click();
    }

    /**
     * Listener of showSingleDialog: confirm for the positive button, cancel for the negative one.
     * No view is passed (null).
     */
    public interface IDialogListener {
        void confirm(View view);

        void cancel(View view);
    }

    /**
     * Used by showCenterFourOptionDialog. Options tv1 to tv3 get listeners built from this
     * interface and the dialog, tv4 gets one built from this interface alone, and the cancel row
     * does not use it.
     */
    public interface FourOptionListener {
        void onOption1Click();

        void onOption2Click();

        void onOption3Click();

        void onOption4Click();
    }

    /**
     * Inflates dialog_root with no parent, using the current activity as context. It reads the
     * current activity again rather than taking the one the caller checked, so callers depend on
     * it not changing between the two lookups. Callers then fill fl_dialog_message_container and
     * look up tv_negative, tv_positive and dialog_line_dev by id.
     */
    public static View createDialogRoot() {
        return View.inflate(MyApp.stackInstance().getCurrentActivity(), R.layout.dialog_root, null);
    }


    /**
     * 显示消息弹窗
     *
     * @param msgStringRes 消息主体
     * @param cancel       取消按钮文案
     * @param confirm      确定按钮文案（必传）
     * @param listener     监听
     */
    public static void showStringResMessageDialog(@StringRes int msgStringRes, @Nullable String cancel,
                                                  @NonNull String confirm, ConfirmListener listener) {
        // Passes boldTitle as false, so the message keeps the typeface defined in the layout.
        showStyledStringResMessageDialog(msgStringRes, cancel, confirm, listener, false);
    }

    /**
     * Shows a message from a string resource that neither the back key nor an outside tap can
     * dismiss. It differs from showStyledMessageDialog in how the message is resolved and in which
     * listener classes the buttons receive.
     */
    public static void showStyledStringResMessageDialog(@StringRes int msgStringRes, @Nullable String cancel,
                                                        @NonNull String confirm, ConfirmListener listener, boolean boldTitle) {


        AppCompatActivity c = MyApp.stackInstance().getCurrentActivity();

        // With no current activity there is nothing to host the dialog, so the call returns
        // without showing anything or calling the listener.
        if (c == null) {
            return;
        }
        View content = View.inflate(c, R.layout.dialog_base_message, null);

        // The two casts throw ClassCastException unless the layout's root is a RelativeLayout
        // whose first child is a TextView.
        TextView tv = (TextView) ((RelativeLayout) content).getChildAt(0);//这个写法需要保持水性，一定要和dialog_base_message.xml的结构一致
        if (boldTitle) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // getText is used rather than getString, so any styling markup in the string resource is
        // kept on the message.
        tv.setText(c.getResources().getText(msgStringRes));
        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setCancelable(false);
        final AlertDialog dialog;
        View rootView = createDialogRoot();
        RelativeLayout messageContainer = (RelativeLayout) rootView.findViewById(R.id.fl_dialog_message_container);
        // The message view becomes child 0 of the container, which is the view applyContentPadding
        // pads later.
        messageContainer.addView(content);
        View singleDivider = rootView.findViewById(R.id.dialog_line);
        TextView bt_negative = (TextView) rootView.findViewById(R.id.tv_negative);
        View hDivider = rootView.findViewById(R.id.dialog_line_dev);
        TextView bt_positive = (TextView) rootView.findViewById(R.id.tv_positive);
        bt_positive.setText(confirm);
        builder.setView(rootView);
        dialog = builder.create();
        // Outside taps and the back key do not cancel the dialog. Every branch below repeats
        // setCancelable(false), so the dialog stays non-cancelable whatever the button texts are.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A null or empty cancel text hides the negative button and the divider between the
        // buttons; otherwise the button shows that text.
        if (TextUtils.isEmpty(cancel)) {
            dialog.setCancelable(false);
            bt_negative.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(false);
            bt_negative.setText(cancel);
            bt_negative.setVisibility(View.VISIBLE);
            hDivider.setVisibility(View.VISIBLE);
        }
        // The handler is attached even when the button is hidden. It receives both the dialog and
        // the caller's listener.
        bt_negative.setOnClickListener(new DialogConfirmThirdClickListener(dialog, listener));
        // This block runs after the cancel block and writes the same divider, so it decides the
        // divider's final state. With cancel "" and confirm "OK" the divider ends up visible; with
        // cancel "No" and confirm "" it ends up gone.
        if (TextUtils.isEmpty(confirm)) {
            dialog.setCancelable(false);
            bt_positive.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(false);
            bt_positive.setText(confirm);
            bt_positive.setVisibility(View.VISIBLE);
            hDivider.setVisibility(View.VISIBLE);
        }
        bt_positive.setOnClickListener(new AlertPositiveListener(dialog, listener));

        // Padding runs after addView so that child 0 exists. showSizedDialog then shows the dialog
        // and sizes its window.
        applyContentPadding(messageContainer);
        showSizedDialog(dialog);
    }

    /**
     * Sets 14 dp of top and bottom padding and zero left and right padding on the container's
     * first child, replacing any padding that view had. An empty container is left unchanged.
     */
    public static void applyContentPadding(RelativeLayout messageContainer) {
        View contentView = messageContainer.getChildAt(0);
        if (contentView != null) {
            contentView.setPadding(0, UiUtils.dpToPx(14), 0, UiUtils.dpToPx(14));
        }
    }

    /**
     * The animation style is set before show() so it applies to this showing. The window
     * attributes are changed after show(), when the window is live.
     */
    public static void showSizedDialog(AlertDialog dialog) {
        try {
            dialog.getWindow().setWindowAnimations(R.style.CustomDialogAnim);
            dialog.show();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Width is fixed to the dp_260 dimension and height wraps the content. The transparent
            // background below lets the root layout's own background and corners show through.
            layoutParams.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same parameters as showMessageDialog but routes to showCancelableMessageDialog, so
     * here the back key and outside taps can cancel the dialog. The message is not bold.
     */
    public static void showTextMessageDialog(String msgStringRes, @Nullable String cancel,
                                             @NonNull String confirm, ConfirmListener listener) {
        showCancelableMessageDialog(msgStringRes, cancel, confirm, listener, false);
    }


    /**
     * 显示消息弹窗
     *
     * @param msgStringRes 消息主体
     * @param cancel       取消按钮文案
     * @param confirm      确定按钮文案（必传）
     * @param listener     监听
     */
    public static void showMessageDialog(String msgStringRes, @Nullable String cancel,
                                         @NonNull String confirm, ConfirmListener listener) {
        // Passes boldTitle as false and produces a dialog that cannot be cancelled by the back key
        // or an outside tap.
        showStyledMessageDialog(msgStringRes, cancel, confirm, listener, false);
    }

    /**
     * showMessageDialog for an IDialogListener.
     */
    public static void showSingleDialog(String msg, @Nullable String cancel,
                                        @NonNull String confirm, final IDialogListener listener) {
        // Adapts IDialogListener to ConfirmListener: positive maps to confirm and negative to
        // cancel, each called with a null view. Implementations must not rely on the view
        // argument.
        showMessageDialog(msg, cancel, confirm, new ConfirmListener() {
            @Override
            public void onPositive() {
                listener.confirm(null);
            }

            @Override
            public void onNegative() {
                listener.cancel(null);
            }
        });
    }

    /**
     * Follows the same flow as showStyledStringResMessageDialog, but the message is a literal
     * string and the buttons use AlertNegativeAltListener and AlertPositiveBListener.
     */
    public static void showStyledMessageDialog(String msgStringRes, @Nullable String cancel,
                                               @NonNull String confirm, ConfirmListener listener, boolean boldTitle) {
        BaseManagerStackActivity c = MyApp.stackInstance().getCurrentActivity();
        if (c == null) {
            return;
        }
        View content = View.inflate(c, R.layout.dialog_base_message, null);

        // Same layout assumption as the resource-based variant: the root must be a RelativeLayout
        // whose first child is the TextView.
        TextView tv = (TextView) ((RelativeLayout) content).getChildAt(0);//这个写法需要保持水性，一定要和dialog_base_message.xml的结构一致
        if (boldTitle) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tv.setText(msgStringRes);
        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setCancelable(false);
        final AlertDialog dialog;
        View rootView = createDialogRoot();
        RelativeLayout messageContainer = (RelativeLayout) rootView.findViewById(R.id.fl_dialog_message_container);
        messageContainer.addView(content);
        View singleDivider = rootView.findViewById(R.id.dialog_line);
        TextView bt_negative = (TextView) rootView.findViewById(R.id.tv_negative);
        View hDivider = rootView.findViewById(R.id.dialog_line_dev);
        TextView bt_positive = (TextView) rootView.findViewById(R.id.tv_positive);
        bt_positive.setText(confirm);
        builder.setView(rootView);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Each button branch also checks the other text, so the divider ends visible only when
        // both texts are non-empty. "No" with "OK" shows it; "No" with "", or "" with "OK", hides
        // it.
        if (TextUtils.isEmpty(cancel)) {
            dialog.setCancelable(false);
            bt_negative.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(false);
            bt_negative.setText(cancel);
            bt_negative.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(confirm)) {
                hDivider.setVisibility(View.GONE);
            } else {
                hDivider.setVisibility(View.VISIBLE);
            }
        }
        bt_negative.setOnClickListener(new AlertNegativeAltListener(dialog, listener));
        if (TextUtils.isEmpty(confirm)) {
            dialog.setCancelable(false);
            bt_positive.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(false);
            bt_positive.setText(confirm);
            bt_positive.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(cancel)) {
                hDivider.setVisibility(View.GONE);
            } else {
                hDivider.setVisibility(View.VISIBLE);

            }
        }
        bt_positive.setOnClickListener(new AlertPositiveBListener(dialog, listener));

        applyContentPadding(messageContainer);
        showSizedDialog(dialog);
    }


    /**
     * 显示单个布局的弹窗
     *
     * @param layoutRes 布局id
     * @param cancel    取消描述
     * @param confirm   确定描述（必传）
     * @param listener  监听
     */
    public static void showLayoutDialog(@LayoutRes int layoutRes,
                                        @Nullable String cancel, @NonNull String confirm,
                                        ConfirmListener listener) {
        // A missing current activity makes the call a no-op.
        BaseManagerStackActivity c = MyApp.stackInstance().getCurrentActivity();
        if (c == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        final AlertDialog dialog;

        View rootView = createDialogRoot();

        // The caller's layout is inflated with no parent and becomes the container's only child,
        // so it is the view applyContentPadding pads.
        View tagView = View.inflate(c, layoutRes, null);

        RelativeLayout messageContainer = (RelativeLayout) rootView.findViewById(R.id.fl_dialog_message_container);
        messageContainer.addView(tagView);

        View singleDivider = rootView.findViewById(R.id.dialog_line);
        TextView bt_negative = (TextView) rootView.findViewById(R.id.tv_negative);
        View hDivider = rootView.findViewById(R.id.dialog_line_dev);
        TextView bt_positive = (TextView) rootView.findViewById(R.id.tv_positive);
        // Only the negative button and the divider depend on the cancel text. The positive
        // button's visibility is not changed here; only its text is set.
        if (TextUtils.isEmpty(cancel)) {
            bt_negative.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            bt_negative.setText(cancel);
            bt_negative.setVisibility(View.VISIBLE);
            hDivider.setVisibility(View.VISIBLE);
        }
        bt_positive.setText(confirm);

        builder.setView(rootView);

        dialog = builder.create();
        // setCancelable(false) also stops outside taps from cancelling, because Dialog cancels on
        // touch only while it is cancelable.
        dialog.setCancelable(false);

        // The negative button gets AlertNegativeBListener and the positive one gets
        // AlertPositiveCListener, each built from the dialog and the caller's listener.
        bt_negative.setOnClickListener(new AlertNegativeBListener(dialog, listener));
        bt_positive.setOnClickListener(new AlertPositiveCListener(dialog, listener));

        applyContentPadding(messageContainer);
        showSizedDialog(dialog);
    }


    /**
     * 显示消息弹窗
     *
     * @param msgStringRes 消息主体
     * @param cancel       取消按钮文案
     * @param confirm      确定按钮文案（必传）
     * @param listener     监听
     */
    public static void showCancelableMessageDialog(String msgStringRes, @Nullable String cancel,
                                                   @NonNull String confirm, ConfirmListener listener, boolean boldTitle) {
        // Mirrors showStyledMessageDialog but keeps the dialog cancelable. The back key and an
        // outside tap both cancel it, and every branch below keeps setCancelable(true).
        BaseManagerStackActivity c = MyApp.stackInstance().getCurrentActivity();
        if (c == null) {
            return;
        }
        View content = View.inflate(c, R.layout.dialog_base_message, null);

        // Like the other message dialogs, this relies on dialog_base_message having a
        // RelativeLayout root whose first child is the TextView.
        TextView tv = (TextView) ((RelativeLayout) content).getChildAt(0);
        if (boldTitle) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tv.setText(msgStringRes);
        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setCancelable(true);
        final AlertDialog dialog;
        View rootView = createDialogRoot();
        RelativeLayout messageContainer = (RelativeLayout) rootView.findViewById(R.id.fl_dialog_message_container);
        messageContainer.addView(content);
        View singleDivider = rootView.findViewById(R.id.dialog_line);
        TextView bt_negative = (TextView) rootView.findViewById(R.id.tv_negative);
        View hDivider = rootView.findViewById(R.id.dialog_line_dev);
        TextView bt_positive = (TextView) rootView.findViewById(R.id.tv_positive);
        bt_positive.setText(confirm);
        builder.setView(rootView);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // The divider follows the same rule as in showStyledMessageDialog: it is visible only when
        // both the cancel and confirm texts are non-empty.
        if (TextUtils.isEmpty(cancel)) {
            dialog.setCancelable(true);
            bt_negative.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(true);
            bt_negative.setText(cancel);
            bt_negative.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(confirm)) {
                hDivider.setVisibility(View.GONE);
            } else {
                hDivider.setVisibility(View.VISIBLE);
            }
        }
        // The negative button gets AlertNegativeListener and the positive one gets
        // AlertPositiveAltListener, each with the dialog and the caller's listener.
        bt_negative.setOnClickListener(new AlertNegativeListener(dialog, listener));
        if (TextUtils.isEmpty(confirm)) {
            dialog.setCancelable(true);
            bt_positive.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(true);
            bt_positive.setText(confirm);
            bt_positive.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(cancel)) {
                hDivider.setVisibility(View.GONE);
            } else {
                hDivider.setVisibility(View.VISIBLE);
            }
        }
        bt_positive.setOnClickListener(new AlertPositiveAltListener(dialog, listener));
        applyContentPadding(messageContainer);
        showSizedDialog(dialog);
    }

    /**
     * 单个的操作按钮
     *
     * @param layoutRes 布局id
     * @param confirm   确定按钮文案
     * @param listener  监听
     */
    public static void showSingleButtonLayoutDialog(@LayoutRes int layoutRes,
                                                    @NonNull String confirm,
                                                    ConfirmListener listener) {
        // Builds the same frame as showLayoutDialog but sets only the confirm text. The negative
        // button's text and visibility are left as dialog_root defines them.
        BaseManagerStackActivity c = MyApp.stackInstance().getCurrentActivity();
        if (c == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        final AlertDialog dialog;

        View rootView = createDialogRoot();

        // The caller's layout is inflated here with no parent and becomes the container's only
        // child.
        View tagView = View.inflate(c, layoutRes, null);

        RelativeLayout messageContainer = (RelativeLayout) rootView.findViewById(R.id.fl_dialog_message_container);
        messageContainer.addView(tagView);

        View singleDivider = rootView.findViewById(R.id.dialog_line);
        TextView bt_negative = (TextView) rootView.findViewById(R.id.tv_negative);

        View hDivider = rootView.findViewById(R.id.dialog_line_dev);
        TextView bt_positive = (TextView) rootView.findViewById(R.id.tv_positive);
        bt_positive.setText(confirm);
        builder.setView(rootView);

        dialog = builder.create();
        // Not cancelable, so neither the back key nor an outside tap closes it.
        dialog.setCancelable(false);

        // The negative button gets AlertNegativeCListener and the positive one gets
        // DialogDismissClickListener, each built from the dialog and the caller's listener.
        bt_negative.setOnClickListener(new AlertNegativeCListener(dialog, listener));
        bt_positive.setOnClickListener(new DialogDismissClickListener(dialog, listener));

        applyContentPadding(messageContainer);
        showSizedDialog(dialog);
    }


    /**
     * 将消息主体设置为View
     *
     * @param msgView  消息主体
     * @param cancel   取消按钮文案
     * @param confirm  确定按钮文案（必传）
     * @param listener 监听
     */
    public static void showViewDialog(View msgView, @Nullable String cancel,
                                      @NonNull String confirm, ConfirmListener listener) {
        // Unlike the layout variants, this takes a view the caller has already built. If that view
        // already has a parent, addView throws IllegalStateException.
        BaseManagerStackActivity c = MyApp.stackInstance().getCurrentActivity();
        if (c == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        final AlertDialog dialog;
        View rootView = createDialogRoot();
        RelativeLayout ll_dialog_message_container = (RelativeLayout) rootView.findViewById(R.id.fl_dialog_message_container);
        ll_dialog_message_container.addView(msgView);
        View singleDivider = rootView.findViewById(R.id.dialog_line);
        TextView bt_negative = (TextView) rootView.findViewById(R.id.tv_negative);
        View hDivider = rootView.findViewById(R.id.dialog_line_dev);

        TextView bt_positive = (TextView) rootView.findViewById(R.id.tv_positive);
        // A null or empty cancel text hides the negative button and the divider. The positive
        // button's visibility is not touched; only its text is set.
        if (TextUtils.isEmpty(cancel)) {
            bt_negative.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            bt_negative.setText(cancel);
            bt_negative.setVisibility(View.VISIBLE);
            hDivider.setVisibility(View.VISIBLE);
        }
        bt_positive.setText(confirm);
        builder.setView(rootView);
        dialog = builder.create();
        // Not cancelable, so only the button handlers can act on it.
        dialog.setCancelable(false);
        bt_negative.setOnClickListener(new DialogConfirmClickListener(dialog, listener));
        bt_positive.setOnClickListener(new DialogCancelClickListener(dialog, listener));

        // Pads the caller's view, which is child 0 of the container, and then shows and sizes the
        // dialog.
        applyContentPadding(ll_dialog_message_container);
        showSizedDialog(dialog);
    }

    /**
     * Creates an AlertDialog with no title, message or buttons and shows it. It then sizes the
     * window by hand and replaces the window content with a custom title and subtitle layout that
     * has its own buttons.
     */
    public static void showCustomDialog(@Nullable String cancel, @NonNull String confirm, @Nullable String title, @Nullable String subtitle, ConfirmListener listener) {
        BaseManagerStackActivity currentActivity = MyApp.stackInstance().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        AlertDialog mShowDialog = new AlertDialog.Builder(currentActivity)
                .create();
        mShowDialog.setCancelable(false);
        Window window = mShowDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The attributes are fetched before show() but written back after it, so the width, height
        // and dim set below apply to the shown window.
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager manager = window.getWindowManager();
        mShowDialog.show();
        Display d = manager.getDefaultDisplay();
        attributes.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
        // 副标题较长时高度自适应，并使用大号布局
        if (subtitle != null && subtitle.length() > 30) {
            attributes.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            attributes.height = UiUtils.getDimenPixelOffset(R.dimen.dp_124);
        }
        attributes.gravity = Gravity.CENTER;
        // 0.4 sets how dark the area behind the dialog becomes, on a scale from 0 (none) to 1
        // (black).
        attributes.dimAmount = (float) 0.4;
        mShowDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(attributes);

        // Uses the same 30-character test as the height, so the big layout always comes with the
        // wrap-content height.
        if (subtitle != null && subtitle.length() > 30) {
            customView = View.inflate(currentActivity, R.layout.dialog_show_cutomze_for_v2_big, null);
            // In the big layout, ll_content_text is stretched to full width and set to wrap its
            // height so long text can make the dialog taller. The cast means its parent must be a
            // LinearLayout.
            LinearLayout mLlContentText = ((LinearLayout) customView.findViewById(R.id.ll_content_text));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlContentText.getLayoutParams();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mLlContentText.setLayoutParams(layoutParams);
        } else {
            customView = View.inflate(currentActivity, R.layout.dialog_show_cutomze_for_v2, null);
        }

        View singleDivider = customView.findViewById(R.id.dialog_line);
        TextView bt_negative = ((TextView) customView.findViewById(R.id.tv_negative));
        View hDivider = customView.findViewById(R.id.dialog_line_dev);

        TextView bt_positive = ((TextView) customView.findViewById(R.id.tv_positive));

        // A null or empty cancel text hides the negative button and the divider. The confirm text
        // is always written to the positive button.
        if (TextUtils.isEmpty(cancel)) {
            bt_negative.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            bt_negative.setText(cancel);
            bt_negative.setVisibility(View.VISIBLE);
            hDivider.setVisibility(View.VISIBLE);
        }
        bt_positive.setText(confirm);

        TextView mTitle = ((TextView) customView.findViewById(R.id.dialog_title_text));
        // The title and subtitle views are each hidden when their text is null or empty.
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }

        TextView mSubtitle = ((TextView) customView.findViewById(R.id.dialog_subtitle_text));
        if (TextUtils.isEmpty(subtitle)) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            mSubtitle.setText(subtitle);
            mSubtitle.setVisibility(View.VISIBLE);
        }

        bt_negative.setOnClickListener(new DialogConfirmAltClickListener(mShowDialog, listener));
        bt_positive.setOnClickListener(new DialogCancelAltClickListener(mShowDialog, listener));
        // The content is set after show() and after the window attributes. The inflated layout
        // replaces whatever content the AlertDialog had installed.
        window.setContentView(customView);
    }

    /**
     * Differs from showCustomDialog in three ways. The host activity comes from the caller, the
     * title is a SpannableString so its spans are kept, and the normal layout is always used with
     * no height override.
     */
    public static void showCustomTitleDialog(BaseManagerStackActivity currentActivity, @Nullable String cancel,
                                             @NonNull String confirm, @Nullable SpannableString title, @Nullable String subtitle, ConfirmListener listener) {
        // This log runs before the null check, so a null activity still shows up in the log before
        // the method returns.
        Logger.logInfo("DialogHelp", "currentActivity:" + currentActivity);
        if (currentActivity == null) {
            return;
        }
        AlertDialog mShowDialog = new AlertDialog.Builder(currentActivity).create();
        mShowDialog.setCancelable(false);
        Window window = mShowDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager manager = window.getWindowManager();
        // Shown before the content is built; setContentView at the end swaps in the custom layout.
        mShowDialog.show();
        Display d = manager.getDefaultDisplay();
        attributes.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
        attributes.gravity = Gravity.CENTER;
        attributes.dimAmount = (float) 0.4;
        mShowDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(attributes);


        View view = View.inflate(currentActivity, R.layout.dialog_show_cutomze_for_v2, null);

        View singleDivider = view.findViewById(R.id.dialog_line);
        TextView bt_negative = (TextView) view.findViewById(R.id.tv_negative);
        View hDivider = view.findViewById(R.id.dialog_line_dev);

        TextView bt_positive = (TextView) view.findViewById(R.id.tv_positive);

        if (TextUtils.isEmpty(cancel)) {
            bt_negative.setVisibility(View.GONE);
            hDivider.setVisibility(View.GONE);
        } else {
            bt_negative.setText(cancel);
            bt_negative.setVisibility(View.VISIBLE);
            hDivider.setVisibility(View.VISIBLE);
        }
        bt_positive.setText(confirm);

        TextView mTitle = ((TextView) view.findViewById(R.id.dialog_title_text));
        // TextUtils.isEmpty takes the SpannableString as a CharSequence, so a null or zero-length
        // title hides the title view.
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }

        TextView mSubtitle = ((TextView) view.findViewById(R.id.dialog_subtitle_text));
        if (TextUtils.isEmpty(subtitle)) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            mSubtitle.setText(subtitle);
            mSubtitle.setVisibility(View.VISIBLE);
        }

        // The negative button gets DialogConfirmSecondClickListener and the positive one gets
        // DialogCancelSecondClickListener, each built from the dialog and the caller's listener.
        bt_negative.setOnClickListener(new DialogConfirmSecondClickListener(mShowDialog, listener));
        bt_positive.setOnClickListener(new DialogCancelSecondClickListener(mShowDialog, listener));
        window.setContentView(view);


    }

    /**
     * Three-button variant of showCustomDialog. Its buttons are the RelativeLayout wrappers
     * button_1_rl to button_3_rl, which show the cancel, confirm and nofreeTips texts.
     */
    public static void showVideoDialog(@Nullable String cancel, @NonNull String confirm, @NonNull String nofreeTips, @Nullable String title, @Nullable String subtitle, VideoDialogListener listener) {
        BaseManagerStackActivity currentActivity = MyApp.stackInstance().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        AlertDialog mShowDialog = new AlertDialog.Builder(currentActivity)
                .create();
        mShowDialog.setCancelable(false);
        Window window = mShowDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager manager = window.getWindowManager();
        mShowDialog.show();
        Display d = manager.getDefaultDisplay();
        attributes.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
        attributes.gravity = Gravity.CENTER;
        attributes.dimAmount = (float) 0.4;
        mShowDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(attributes);


        // This local shadows the static customView, so the static field keeps whatever
        // showCustomDialog last stored in it.
        View customView = View.inflate(currentActivity, R.layout.dialog_show_cutomze_for_video, null);

        TextView bt_negative = ((TextView) customView.findViewById(R.id.button_1));
        RelativeLayout button_1_rl = ((RelativeLayout) customView.findViewById(R.id.button_1_rl));
        TextView bt_positive = ((TextView) customView.findViewById(R.id.button_2));
        RelativeLayout button_2_rl = ((RelativeLayout) customView.findViewById(R.id.button_2_rl));
        TextView bt_normal = ((TextView) customView.findViewById(R.id.button_3));
        RelativeLayout button_3_rl = ((RelativeLayout) customView.findViewById(R.id.button_3_rl));
        if (TextUtils.isEmpty(cancel)) {
            button_1_rl.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(confirm)) {
            button_2_rl.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(nofreeTips)) {
            button_3_rl.setVisibility(View.GONE);
        } else {
            button_1_rl.setVisibility(View.VISIBLE);
            button_2_rl.setVisibility(View.VISIBLE);
            button_3_rl.setVisibility(View.VISIBLE);
        }
        // The button texts are set whether or not their wrappers were hidden above.
        bt_negative.setText(cancel);
        bt_positive.setText(confirm);
        bt_normal.setText(nofreeTips);

        // A null or empty title or subtitle hides the matching view.
        TextView mTitle = ((TextView) customView.findViewById(R.id.dialog_title_text));
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }

        TextView mSubtitle = ((TextView) customView.findViewById(R.id.dialog_subtitle_text));
        if (TextUtils.isEmpty(subtitle)) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            mSubtitle.setText(subtitle);
            mSubtitle.setVisibility(View.VISIBLE);
        }

        // Click handlers go on the wrapper layouts rather than on the inner TextViews. Each
        // handler is built from the dialog and the VideoDialogListener.
        button_1_rl.setOnClickListener(new VideoDialogButton1ClickListener(mShowDialog, listener));
        button_2_rl.setOnClickListener(new VideoDialogButton2ClickListener(mShowDialog, listener));
        button_3_rl.setOnClickListener(new VideoDialogButton3ClickListener(mShowDialog, listener));
        window.setContentView(customView);
    }

    //选择Picture的弹窗效果
    public static void showBottomPhotoDialog(final Activity context, @ColorRes int color1, @Nullable String btnString1, @Nullable String btnString2, @Nullable String btnString3, final ConfirmListener mOnchangeviewListener) {
        // Uses a plain Dialog with the style_dialog_bottom_pop_up theme and the activity passed
        // in, rather than the current activity from MyApp.
        final Dialog dialog = new Dialog(context, R.style.style_dialog_bottom_pop_up);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Zero decor padding together with a MATCH_PARENT width lets the sheet span the full width
        // of the screen at the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.3f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Shown before the content is inflated; setContentView at the end installs the rows.
        dialog.show();

        View inflate = LayoutInflater.from(context).inflate(
                R.layout.dialog_bottom_pop_up_photo, null);
        TextView tv1 = (TextView) inflate.findViewById(R.id.takePhoto);
        // An empty first text hides tv1, but its size, colour, text and handler are still set
        // below.
        if (TextUtils.isEmpty(btnString1)) {
            tv1.setVisibility(View.GONE);
        }
        // A long first text switches to a smaller grey style. For example, 9 characters give 13sp
        // in defTextGray999, while 8 characters or fewer (or null) give 18sp in defTextGray333.
        if (btnString1 != null && btnString1.length() > 8) {
            tv1.setTextSize(13);
            tv1.setTextColor(context.getResources().getColor(R.color.defTextGray999));
        } else {
            tv1.setTextColor(context.getResources().getColor(R.color.defTextGray333));
            tv1.setTextSize(18);
        }
        tv1.setText(btnString1);
        // tv1 gets DialogCancelDismissClickListener and tv2 gets
        // DialogConfirmDismissClickListener, each built from the caller's listener and the dialog.
        tv1.setOnClickListener(new DialogCancelDismissClickListener(mOnchangeviewListener, dialog));
        TextView tv2 = (TextView) inflate.findViewById(R.id.choosePhoto);
        tv2.setText(btnString2);
        // Only tv2 uses the caller's colour resource color1.
        tv2.setTextColor(context.getResources().getColor(color1));
        tv2.setOnClickListener(new DialogConfirmDismissClickListener(mOnchangeviewListener, dialog));
        TextView action_cancel_btn = (TextView) inflate.findViewById(R.id.choose_photo_cancle);
        // The cancel row's handler is built from the dialog alone, so the caller's listener is not
        // passed to it.
        action_cancel_btn.setOnClickListener(new DismissDialogListener(dialog));
        dialogWindow.setContentView(inflate);

    }

    public static void showBottomThreeOptionDialog(final Activity context, String tv1String, int size1, @ColorRes int color1, String tv2String, int size2, @ColorRes int color2,
                                                   String tv3String, int size3, @ColorRes int color3, final ConfirmListener listener) {
        // Uses the same bottom-sheet window setup as showBottomPhotoDialog. Each of the three rows
        // takes its text, its size in sp and its colour resource from the caller.
        final Dialog dialog = new Dialog(context, R.style.style_dialog_bottom_pop_up);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.3f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();

        View inflate = LayoutInflater.from(context).inflate(
                R.layout.dialog_bottom_pop_up, null);
        TextView tv1 = (TextView) inflate.findViewById(R.id.takePhoto);
        tv1.setTextSize(size1);
        tv1.setText(tv1String);
        tv1.setTextColor(context.getResources().getColor(color1));
        TextView tv2 = (TextView) inflate.findViewById(R.id.choosePhoto);
        tv2.setTextSize(size2);
        tv2.setText(tv2String);
        tv2.setTextColor(context.getResources().getColor(color2));
        // tv2 gets HelpConfirmDismissListener and tv3 gets HelpConfirmAltDismissListener, each
        // built from the caller's listener and the dialog.
        tv2.setOnClickListener(new HelpConfirmDismissListener(listener, dialog));
        TextView tv3 = (TextView) inflate.findViewById(R.id.choose_photo_cancle);
        tv3.setTextSize(size3);
        tv3.setText(tv3String);
        tv3.setTextColor(context.getResources().getColor(color3));
        tv3.setOnClickListener(new HelpConfirmAltDismissListener(listener, dialog));
        dialogWindow.setContentView(inflate);

    }

    /**
     * Centre dialog with a title, four option rows and a cancel row. It reuses the bottom pop-up
     * style but centres the window at the dp_260 width.
     */
    public static void showCenterFourOptionDialog(final Activity context, @ColorRes int color, @Nullable String titleString, @Nullable String tv1String, @Nullable String tv2String, @Nullable String tv3String, @Nullable String tv4String, final FourOptionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.style_dialog_bottom_pop_up);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.3f;
        lp.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // A transparent window background lets the layout's own background show through.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        View inflate = LayoutInflater.from(context).inflate(
                R.layout.dialog_center_pop_up_four, null);

        TextView title = ((TextView) inflate.findViewById(R.id.tv_title));
        // The title colour is fixed to text_def_333; the caller's colour applies only to the
        // option rows.
        title.setText(titleString);
        title.setTextColor(context.getResources().getColor(R.color.text_def_333));


        TextView tv1 = (TextView) inflate.findViewById(R.id.tv1);
        // An empty first option hides tv1, but its text, size, colour and handler are still set.
        if (TextUtils.isEmpty(tv1String)) {
            tv1.setVisibility(View.GONE);
        }
        // Both branches use the same colour, so the length test changes only the size: 9 or more
        // characters give 13sp, otherwise 18sp.
        if (tv1String != null && tv1String.length() > 8) {
            tv1.setTextSize(13);
            tv1.setTextColor(context.getResources().getColor(color));
        } else {
            tv1.setTextColor(context.getResources().getColor(color));
            tv1.setTextSize(18);
        }
        tv1.setText(tv1String);
        // tv1 to tv3 get HelpActionDismissListener, HelpSecondActionDismissListener and
        // HelpThirdActionDismissListener, each built from the FourOptionListener and the dialog.
        tv1.setOnClickListener(new HelpActionDismissListener(listener, dialog));
        TextView tv2 = (TextView) inflate.findViewById(R.id.tv2);
        tv2.setText(tv2String);
        tv2.setTextColor(context.getResources().getColor(color));
        tv2.setOnClickListener(new HelpSecondActionDismissListener(listener, dialog));
        TextView tv3 = (TextView) inflate.findViewById(R.id.tv3);
        tv3.setText(tv3String);
        tv3.setTextColor(context.getResources().getColor(color));
        tv3.setOnClickListener(new HelpThirdActionDismissListener(listener, dialog));

        TextView tv4 = (TextView) inflate.findViewById(R.id.tv4);
        tv4.setText(tv4String);
        tv4.setTextColor(context.getResources().getColor(color));
        // Unlike tv1 to tv3, tv4's handler is built from the FourOptionListener alone, without the
        // dialog.
        tv4.setOnClickListener(new HelpActionClickListener(listener));

        TextView tv5 = (TextView) inflate.findViewById(R.id.tv5);
        // The cancel row's text is a fixed literal rather than a caller string, and its handler
        // receives only the dialog.
        tv5.setText("取消");
        tv5.setOnClickListener(new DismissDialogQuietListener(dialog));
        // The content is installed after show(), replacing the empty window content of the Dialog.
        dialogWindow.setContentView(inflate);

    }

}
