/*
 * Shows a short message with a confirm button and, depending on the style, a cancel button, a
 * title or a share label. newInstance stores the message and style in arguments, onCreate reads
 * them, and onViewCreated binds the views and picks the layout variant. Either button dismisses
 * the dialog and then notifies the listener registered with setListener, if one was set.
 */
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;

public class HintMessageDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Defaults used when the dialog is created without arguments: an empty message and style 100.
     */
    public String message = "";
    public int showStyle = 100;

    public OnHintActionListener listener;
    public interface OnHintActionListener {
        void onConfirm();
        void onCancel();
    }

    public static HintMessageDialog newInstance(String msg, int style) {
        HintMessageDialog dialog = new HintMessageDialog();
        Bundle args = new Bundle();
        args.putString("args_hint_message", msg);
        args.putInt("args_show_style", style);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = getArguments().getString("args_hint_message");
            showStyle = getArguments().getInt("args_show_style");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rp_hint_message_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void bindViews(View view) {
        TextView msgView = view.findViewById(R.id.dialog_hint_msg);
        TextView confirm = view.findViewById(R.id.dialog_hint_ok);
        TextView cancel = view.findViewById(R.id.dialog_hint_cancel);
        msgView.setText(message);

        // 100: single confirm button, 102: with title, 103: share button
        if (showStyle == 100) {
            confirm.setText(getString(R.string.btn_know));
            view.findViewById(R.id.dialog_hint_line).setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }
        else if (showStyle == 102) {
            view.findViewById(R.id.dialog_hint_title).setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are given in dp and converted to pixels for the screen density; e.g. at
            // density 2.0 the top becomes 38 px, each side 40 px and the bottom 76 px, with any
            // fraction truncated by the int cast.
            int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, context.getResources().getDisplayMetrics());
            int leftPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
            int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, context.getResources().getDisplayMetrics());
            params.setMargins(leftPadding, topPadding, leftPadding, bottomPadding);
            msgView.setLayoutParams(params);
        }
        else if (showStyle == 103) {
            // Style 103 keeps the cancel button and only relabels confirm; any other style, such
            // as 101, keeps both buttons with the layout's own texts.
            confirm.setText(getString(R.string.ad_packet_share));
        }

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog is dismissed before the listener is told; the listener is optional, so
        // without setListener a tap only closes the dialog.
        if (id == R.id.dialog_hint_ok) {
            dismiss();
            if (listener != null)
                listener.onConfirm();
        }

        if (id == R.id.dialog_hint_cancel) {
            dismiss();
            if (listener != null)
                listener.onCancel();
        }
    }

    /**
     * Kept only in a field, not in the arguments, so it has to be set on each instance that should
     * report clicks.
     */
    public void setListener(OnHintActionListener listener) {
        this.listener = listener;
    }
}
