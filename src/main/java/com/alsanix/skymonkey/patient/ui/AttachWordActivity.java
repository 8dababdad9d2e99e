/*
 * Edits a short message with two toggleable tags, starting from values passed in the intent. The
 * result goes back as an AttachSentenceBean posted on the default EventBus. initView finds the
 * views and sets empty defaults, and initData then overwrites them from the extras and restores
 * each tag's selected state. bindListeners attaches the tag click handling and an
 * AttachWordTextWatcher, and the static accessors at the end give that watcher reach into the edit
 * text, the count view and the stored content. onLeftClick posts the current content, tags and
 * length, then finishes.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.AttachSentenceBean;

import app.ui.listeners.AttachWordTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 捎句话
 */
public class AttachWordActivity extends BasePubTextBarActivity {


    public EditText contentEdit;
    public TextView paperCaseView, checklistView;
    public TextView wordCountView;
    /**
     * Only displayed as "n/130" when the screen opens; the posted count is taken from the
     * content's length instead.
     */
    public int wordCount;
    public String content;
    public String paperCase;
    public String checkList;

    @Override
    public String getRightSubTitle() {
        return "完成";
    }

    @Override
    public void initView() {
        super.initView();
        contentEdit = (EditText) findViewById(R.id.et_attach_word_content);

        paperCaseView = (TextView) findViewById(R.id.tv_attach_word_paper_case);
        checklistView = (TextView) findViewById(R.id.tv_attach_word_checklist);

        wordCountView = (TextView) findViewById(R.id.tv_attach_word_word_count);

        content = "";
        paperCase = "";
        checkList = "";
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_attach_word_paper_case:
                // Toggling stores the tag's own label text when it is selected and clears it when
                // it is deselected, so the tag string is empty whenever the tag is off.
                paperCaseView.setSelected(!paperCaseView.isSelected());
                if (paperCaseView.isSelected()) {
                    paperCase = paperCaseView.getText().toString();
                } else {
                    paperCase = "";
                }
                break;
            case R.id.tv_attach_word_checklist:
                checklistView.setSelected(!checklistView.isSelected());
                if (checklistView.isSelected()) {
                    checkList = checklistView.getText().toString();
                } else {
                    checkList = "";
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String passedContent = intent.getStringExtra("take_the_sentence_content");
            // getStringExtra returns null for absent keys. Content is forced to "" because
            // onLeftClick calls content.length(), while the two tags may stay null.
            content = passedContent != null ? passedContent : "";
            paperCase = intent.getStringExtra("take_the_sentence_paper_case");
            checkList = intent.getStringExtra("take_the_sentence_check_list");
            wordCount = intent.getIntExtra("take_the_sentence_word_count", 0);

            // Relies on initView having already found wordCountView; for example, a passed count
            // of 12 shows "12/130".
            wordCountView.setText(wordCount + "/130" );

            if (!TextUtils.isEmpty(content)) {
                contentEdit.setText(content);
            }

            // Only the selection is restored here; paperCase keeps the passed text rather than the
            // view's label.
            if (!TextUtils.isEmpty(paperCase)) {
                paperCaseView.setSelected(true);
            }

            if (!TextUtils.isEmpty(checkList)) {
                checklistView.setSelected(true);
            }
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        paperCaseView.setOnClickListener(this);
        checklistView.setOnClickListener(this);

        contentEdit.addTextChangedListener(new AttachWordTextWatcher(this));
    }

    @Override
    public void onLeftClick() {
        AttachSentenceBean attachSentenceBean  = new AttachSentenceBean();
        attachSentenceBean.setContent(content);
        attachSentenceBean.setPaperCase(paperCase);
        attachSentenceBean.setCheckList(checkList);
        // The count is the current text length, for example 5 for a five-character message, not
        // the wordCount field.
        attachSentenceBean.setWordCount(content.length());
        EventBus.getDefault().post(attachSentenceBean);

        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attachword;
    }

    @Override
    public String getBarTitle() {
        return "捎句话";
    }


    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean hasRightSubTitle() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getRightSubTitleColor() {
        return R.color.colorBlueDef;
    }

    public static void setContent(AttachWordActivity activity, String content) {
        activity.content = content;
    }

    public static String getContent(AttachWordActivity activity) {
        return activity.content;
    }

    public static EditText getContentEdit(AttachWordActivity activity) {
        return activity.contentEdit;
    }

    public static TextView getWordCountView(AttachWordActivity activity) {
        return activity.wordCountView;
    }
}
