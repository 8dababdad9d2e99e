/*
 * Shows a generic file message and handles its send state. bindContent shows the name and readable
 * size, and for received files whether a local copy exists. A click opens the local file, or
 * starts EaseShowNormalFileActivity with the message when it is missing, and for received
 * one-to-one chats sends a read ack. handleSendMessage attaches the status callback and maps the
 * send status onto progress, percentage, error icon and success views, and image rows reuse it for
 * their own send state.
 */
package com.alsanix.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.FileUtils;
import com.hyphenate.util.TextFormater;
import com.alsanix.easeui.ui.EaseShowNormalFileActivity;
import com.alsanix.skymonkey.patient.R;

import java.io.File;

public class EaseChatRowFile extends EaseChatRow {

    public TextView fileNameView;
    public TextView fileSizeView;
    public TextView fileStateView;
    public TextView successView;

    public EMCallBack downloadCallback;
    public boolean isDownloading;
    public EMNormalFileMessageBody fileMessageBody;

    public EaseChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void inflateLayout() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_file : R.layout.ease_row_sent_file, this);
    }

    @Override
    public void onContentClick() {
        // Reads the body field set by bindContent, so bindContent must have run before a click is
        // handled.
        final String filePath = fileMessageBody.getLocalUrl();
        File file = new File(filePath);
        if (file.exists()) {
            // open files if it exists
            FileUtils.openFile(file, (Activity) context);
        } else {
            context.startActivity(new Intent(context, EaseShowNormalFileActivity.class).putExtra("msg", message));
        }

        // Read acks go only for received, not yet acked, one-to-one messages; a failed ack is just
        // printed and the click still completes.
        if (message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindContent() {
        // The body must be an EMNormalFileMessageBody; it is kept in a field for onContentClick.
        fileMessageBody = (EMNormalFileMessageBody) message.getBody();
        final String filePath = fileMessageBody.getLocalUrl();

        fileNameView.setText(fileMessageBody.getFileName());
        // The raw byte count is turned into a readable size string for display.
        fileSizeView.setText(TextFormater.getDataSize(fileMessageBody.getFileSize()));

        // Sent files leave the state text as the layout defines it.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (new File(filePath).exists()) {
                fileStateView.setText(R.string.Have_downloaded);
            } else {
                fileStateView.setText(R.string.Did_not_download);
            }
        }
    }

    @Override
    public void findContentViews() {
        fileNameView = (TextView) findViewById(R.id.tv_file_name);
        fileSizeView = (TextView) findViewById(R.id.tv_file_size);
        fileStateView = (TextView) findViewById(R.id.tv_file_state);
        percentageView = (TextView) findViewById(R.id.percentage);
    }

    @Override
    public void refreshAdapter() {
        // Rebuilds every visible row, not just this one.
        adapter.notifyDataSetChanged();
    }

    /**
     * register the status callback and show the views for the send status
     */
    public void handleSendMessage() {
        // Attached before the views are set, so a status change after this bind refreshes the row
        // through the callback.
        bindStatusCallback();

        // SUCCESS shows only the success view, FAIL only the error icon; INPROGRESS and any other
        // status (e.g. CREATE) show the spinner and message.progress() as text, so a progress of
        // 42 reads "42%".
        switch (message.status()) {
            case SUCCESS:
                if (progressBar != null)
                    progressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null)
                    percentageView.setVisibility(View.INVISIBLE);
                if (statusView != null)
                    statusView.setVisibility(View.INVISIBLE);
                if (successView != null)
                    successView.setVisibility(View.VISIBLE);
                break;
            case FAIL:
                if (progressBar != null)
                    progressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null)
                    percentageView.setVisibility(View.INVISIBLE);
                if (statusView != null)
                    statusView.setVisibility(View.VISIBLE);
                if (successView != null)
                    successView.setVisibility(View.INVISIBLE);
                break;
            case INPROGRESS:
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.VISIBLE);
                    percentageView.setText(message.progress() + "%");
                }
                if (statusView != null)
                    statusView.setVisibility(View.INVISIBLE);
                if (successView != null)
                    successView.setVisibility(View.INVISIBLE);
                break;
            default:
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.VISIBLE);
                    percentageView.setText(message.progress() + "%");
                }
                if (statusView != null)
                    statusView.setVisibility(View.INVISIBLE);
                if (successView != null)
                    successView.setVisibility(View.INVISIBLE);
        }
    }
}
