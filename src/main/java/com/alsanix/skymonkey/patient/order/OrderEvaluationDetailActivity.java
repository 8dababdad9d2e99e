/*
 * Shows an order's evaluation of a doctor either as an editable form or as a read-only view,
 * chosen by the evaluationType extra (1 means read-only, anything else edit). start packs
 * orderCode, orderNo and evaluationType into the Intent, initView reads them back, and initData
 * then either requests the existing comment by orderCode or fills the form from a cached
 * unevaluated item. In edit mode the star count, nine toggleable tag views and the free text are
 * held in selectedScore, selectedTags and commentContent until submitComment merges them and posts
 * them with orderNo. The listener and callback classes in order.listeners are handed this activity
 * and reach its private methods through the static access* helpers, so they depend on those names
 * and signatures.
 */
package com.alsanix.skymonkey.patient.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.UnEvaluationItemDataBean;
import com.alsanix.skymonkey.patient.bean.reqbean.VideoOrderSubmitComment;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.ui.view.MyRatingBar;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.http.RealmHelper;
import app.chat.media.InputMethodHelper;
import order.listeners.OrderEvaluationSubmitClickListener;
import order.listeners.OrderEvaluationCloseClickListener;
import order.listeners.OrderEvaluationTextWatcher;
import order.listeners.OrderEvaluationSubmitCallback;
import order.listeners.OrderEvaluationCodeCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单评价界面
 */

public class OrderEvaluationDetailActivity extends BaseActivity implements MyRatingBar.OnRatingChangeListener {

    public RelativeLayout backLayout;
    public TextView titleView;

    public CircleImageView headView;
    public TextView doctorName;
    public TextView deptName;
    public TextView levelName;
    public TextView hospitalName;
    public TextView serviceType;

    public RelativeLayout evaluationTimeLayout;
    public TextView orderCreateTime;
    public MyRatingBar ratingBar;

    public TextView score;
    public TextView scoreTip;

    public LinearLayout labelRoot;
    public TextView tagOneOne;
    public TextView tagOneTwo;
    public TextView tagOneThree;

    public TextView tagTwoOne;
    public TextView tagTwoTwo;
    public TextView tagTwoThree;

    public TextView tagThreeOne;
    public TextView tagThreeTwo;
    public TextView tagThreeThree;

    public EditText commentContent;  //评论内容
    public TextView textSizeTip;

    public TextView submitButton;

    /**
     * Toggle state for each of the nine tag views; only onClick changes them, flipping one per
     * click, and nothing in this class resets them when the rating changes.
     */
    public boolean tagOneOneChecked;
    public boolean tagOneTwoChecked;
    public boolean tagOneThreeChecked;
    public boolean tagTwoOneChecked;
    public boolean tagTwoTwoChecked;
    public boolean tagTwoThreeChecked;
    public boolean tagThreeOneChecked;
    public boolean tagThreeTwoChecked;
    public boolean tagThreeThreeChecked;

    /**
     * orderCode is the path key for reading an existing comment, while orderNo is what
     * submitComment sends; both come from Intent extras and are null if the caller omitted them.
     */
    public String orderCode;
    public String orderNo;    //当前订单
    /**
     * Written only through accessSetLastResponse; this class never reads it.
     */
    public String lastResponse;
    /**
     * 1 selects read-only mode; initView defaults it to 0, which is edit mode, when the extra is
     * missing.
     */
    public int evaluationType;

    /**
     * Nine slots, one per tag view, holding the tag's text when checked and "" otherwise. For
     * tag<Row><Column> the slot is (column-1)*3 + (row-1), e.g. tagOneTwo uses 3 and tagThreeOne
     * uses 2, which fixes the order labels appear in the submitted text. Only initDefaults creates
     * it, so it stays null in read-only mode.
     */
    public ArrayList<String> selectedTags;
    /**
     * Star count last passed to onRatingChanged; this is the score submitted.
     */
    public int selectedScore;

    /**
     * Created lazily in initDefaults, so it is null until edit mode has been set up.
     */
    public RealmHelper dataHelper;

    // 供外部监听与回调类访问
    public static TextView accessTextSizeTip(OrderEvaluationDetailActivity activity) {
        return activity.textSizeTip;
    }

    public static void accessSubmitComment(OrderEvaluationDetailActivity activity) {
        activity.submitComment();
    }

    public static void accessInteractonWithServer(OrderEvaluationDetailActivity activity) {
        activity.interactonWithServer();
    }

    public static EditText accessCommentContent(OrderEvaluationDetailActivity activity) {
        return activity.commentContent;
    }

    public static void accessSetReadOnlyMode(OrderEvaluationDetailActivity activity) {
        activity.setReadOnlyMode();
    }

    /**
     * Each setter-style accessor returns the value it stored, so a caller can assign and use it in
     * one expression.
     */
    public static String accessSetOrderCode(OrderEvaluationDetailActivity activity, String orderCode) {
        activity.orderCode = orderCode;
        return orderCode;
    }

    public static String accessSetLastResponse(OrderEvaluationDetailActivity activity, String response) {
        activity.lastResponse = response;
        return response;
    }

    public static void accessSetLayoutData(OrderEvaluationDetailActivity activity, String json) {
        activity.setLayoutData(json);
    }

    public static int accessSetEvaluationType(OrderEvaluationDetailActivity activity, int type) {
        activity.evaluationType = type;
        return type;
    }

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void start(Context context, String orderCode, String orderNo, int evaluationType) {
        Intent intent = new Intent(context, OrderEvaluationDetailActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("evaluationType", evaluationType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_evaluation_details;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        backLayout = (RelativeLayout) findViewById(R.id.back_arrow_layout);
        titleView = (TextView) findViewById(R.id.tv_title);

        headView = (CircleImageView) findViewById(R.id.circle_head_view);
        doctorName = (TextView) findViewById(R.id.tv_doc_name);
        deptName = (TextView) findViewById(R.id.tv_dept_name);
        levelName = (TextView) findViewById(R.id.tv_level_name);
        hospitalName = (TextView) findViewById(R.id.tv_hospital_name);
        serviceType = (TextView) findViewById(R.id.tv_service_type);

        evaluationTimeLayout = (RelativeLayout) findViewById(R.id.rl_evaluation_time);
        orderCreateTime = (TextView) findViewById(R.id.tv_order_create_time);
        ratingBar = (MyRatingBar) findViewById(R.id.rating_bar_evaluation);

        score = (TextView) findViewById(R.id.tv_score);
        scoreTip = (TextView) findViewById(R.id.tv_score_tip);

        labelRoot = (LinearLayout) findViewById(R.id.ll_lable_root);
        tagOneOne = (TextView) findViewById(R.id.tag_one_one);
        tagOneTwo = (TextView) findViewById(R.id.tag_one_two);
        tagOneThree = (TextView) findViewById(R.id.tag_one_three);

        tagTwoOne = (TextView) findViewById(R.id.tag_two_one);
        tagTwoTwo = (TextView) findViewById(R.id.tag_two_two);
        tagTwoThree = (TextView) findViewById(R.id.tag_two_three);

        tagThreeOne = (TextView) findViewById(R.id.tag_three_one);
        tagThreeTwo = (TextView) findViewById(R.id.tag_three_two);
        tagThreeThree = (TextView) findViewById(R.id.tag_three_three);
        commentContent = (EditText) findViewById(R.id.et_comment_content);
        textSizeTip = (TextView) findViewById(R.id.tv_text_size_tip);

        submitButton = (TextView) findViewById(R.id.tv_submit_btn);

        //传入数据
        Intent args = getIntent();
        orderCode = args.getStringExtra("orderCode");
        orderNo = args.getStringExtra("orderNo");
        // Missing extra falls back to 0, so a launch without it opens the editable form.
        evaluationType = args.getIntExtra("evaluationType", 0);
        Logger.logInfo("order_moudle_tag", "OrderEvaluationDetailActivity -orderCode orderNo evaluationType" + orderCode + " " + orderNo + " " + evaluationType);

    }

    @Override
    public void onClick(View v) {
        // Every tag case follows one pattern: ignore the click in read-only mode, flip the toggle,
        // mirror it into the view's selected state, and store the view's current text or "" in
        // that tag's slot. The early return is what blocks edits in read-only mode, because
        // disabling labelRoot does not disable its child views, and it also keeps the null
        // selectedTags from being touched.
        switch (v.getId()) {
            case R.id.tag_one_one:
                if (evaluationType == 1) {
                    return;
                }
                tagOneOneChecked = !tagOneOneChecked;
                tagOneOne.setSelected(tagOneOneChecked);
                // The text is read at click time, so if the rating later crosses the 3-star
                // boundary the view is relabelled but the slot keeps the earlier word until the
                // tag is clicked twice more.
                if (tagOneOne.isSelected()) {
                    String tagText = tagOneOne.getText().toString();
                    selectedTags.set(0, tagText);
                } else {
                    selectedTags.set(0, "");
                }
                break;
            case R.id.tag_one_two:
                if (evaluationType == 1) {
                    return;
                }
                tagOneTwoChecked = !tagOneTwoChecked;
                tagOneTwo.setSelected(tagOneTwoChecked);
                if (tagOneTwo.isSelected()) {
                    String tagText = tagOneTwo.getText().toString();
                    selectedTags.set(3, tagText);
                } else {
                    selectedTags.set(3, "");
                }
                break;
            case R.id.tag_one_three:
                if (evaluationType == 1) {
                    return;
                }
                tagOneThreeChecked = !tagOneThreeChecked;
                tagOneThree.setSelected(tagOneThreeChecked);
                if (tagOneThree.isSelected()) {
                    String tagText = tagOneThree.getText().toString();
                    selectedTags.set(6, tagText);
                } else {
                    selectedTags.set(6, "");
                }
                break;
            case R.id.tag_two_one:
                if (evaluationType == 1) {
                    return;
                }
                tagTwoOneChecked = !tagTwoOneChecked;
                tagTwoOne.setSelected(tagTwoOneChecked);
                if (tagTwoOne.isSelected()) {
                    String tagText = tagTwoOne.getText().toString();
                    selectedTags.set(1, tagText);
                } else {
                    selectedTags.set(1, "");
                }
                break;
            case R.id.tag_two_two:
                if (evaluationType == 1) {
                    return;
                }
                tagTwoTwoChecked = !tagTwoTwoChecked;
                tagTwoTwo.setSelected(tagTwoTwoChecked);
                if (tagTwoTwo.isSelected()) {
                    String tagText = tagTwoTwo.getText().toString();
                    selectedTags.set(4, tagText);
                } else {
                    selectedTags.set(4, "");
                }
                break;
            case R.id.tag_two_three:
                if (evaluationType == 1) {
                    return;
                }
                tagTwoThreeChecked = !tagTwoThreeChecked;
                tagTwoThree.setSelected(tagTwoThreeChecked);
                if (tagTwoThree.isSelected()) {
                    String tagText = tagTwoThree.getText().toString();
                    selectedTags.set(7, tagText);
                } else {
                    selectedTags.set(7, "");
                }
                break;
            case R.id.tag_three_one:
                if (evaluationType == 1) {
                    return;
                }
                tagThreeOneChecked = !tagThreeOneChecked;
                tagThreeOne.setSelected(tagThreeOneChecked);
                if (tagThreeOne.isSelected()) {
                    String tagText = tagThreeOne.getText().toString();
                    selectedTags.set(2, tagText);
                } else {
                    selectedTags.set(2, "");
                }
                break;
            case R.id.tag_three_two:
                if (evaluationType == 1) {
                    return;
                }
                tagThreeTwoChecked = !tagThreeTwoChecked;
                tagThreeTwo.setSelected(tagThreeTwoChecked);
                if (tagThreeTwo.isSelected()) {
                    String tagText = tagThreeTwo.getText().toString();
                    selectedTags.set(5, tagText);
                } else {
                    selectedTags.set(5, "");
                }
                break;
            case R.id.tag_three_three:
                if (evaluationType == 1) {
                    return;
                }
                tagThreeThreeChecked = !tagThreeThreeChecked;
                tagThreeThree.setSelected(tagThreeThreeChecked);
                if (tagThreeThree.isSelected()) {
                    String tagText = tagThreeThree.getText().toString();
                    selectedTags.set(8, tagText);
                } else {
                    selectedTags.set(8, "");
                }
                break;
        }
    }

    @Override
    public void initData() {
        ratingBar.setRatingBackgroundRes(R.drawable.ratingbar_yellow);

        // Read-only mode issues the request for the saved comment and locks the widgets; edit mode
        // loads defaults and cached data, then unlocks them.
        if (evaluationType == 1) {    //已评价
            interactonWithServer();
            setReadOnlyMode();
        } else {
            setEditMode();
        }
    }

    @Override
    public void bindListeners() {
        // Submit, back and text-change handling live in order.listeners classes that each receive
        // this activity.
        submitButton.setOnClickListener(new OrderEvaluationSubmitClickListener(this));

        backLayout.setOnClickListener(new OrderEvaluationCloseClickListener(this));

        ratingBar.setOnRatingChangeListener(this);

        // All nine tags route to this activity's onClick, which tells them apart by view id.
        tagOneOne.setOnClickListener(this);
        tagOneTwo.setOnClickListener(this);
        tagOneThree.setOnClickListener(this);
        tagTwoOne.setOnClickListener(this);
        tagTwoTwo.setOnClickListener(this);
        tagTwoThree.setOnClickListener(this);
        tagThreeOne.setOnClickListener(this);
        tagThreeTwo.setOnClickListener(this);
        tagThreeThree.setOnClickListener(this);
        commentContent.addTextChangedListener(new OrderEvaluationTextWatcher(this));
    }

    /**
     * 编辑模式/可提交
     */
    private void setEditMode() {
        // initDefaults must run before the setEnabled(true) below, because setLayoutData, which it
        // calls, disables commentContent; swapping the order would leave the comment box locked in
        // edit mode.
        initDefaults();
        evaluationTimeLayout.setVisibility(View.GONE);
        ratingBar.setCanEdit(true);
        labelRoot.setEnabled(true);
        commentContent.setEnabled(true);
        textSizeTip.setVisibility(View.VISIBLE);
        textSizeTip.setText("0/240");
        submitButton.setVisibility(View.VISIBLE);
    }

    /**
     * 查看模式/不可提交
     */
    private void setReadOnlyMode() {
        // Only the title, visibility and enabled state change here; the shown content comes from
        // setLayoutData.
        titleView.setText("查看评价");
        textSizeTip.setVisibility(View.GONE);
        evaluationTimeLayout.setVisibility(View.VISIBLE);
        ratingBar.setCanEdit(false);
        labelRoot.setEnabled(false);
        commentContent.setEnabled(false);
        submitButton.setVisibility(View.GONE);
    }

    private void interactonWithServer() {
        Logger.logInfo("order_moudle_tag", "OrderEvaluationDetailActivity - interactonWithServer()");
        // %s keeps the orderCode exactly as passed, so "ab12" puts "ab12" in the path.
        String url = String.format("https://api.clinic-service.example/order/v1/comments/%s", orderCode);
        // No query params are sent because the order is identified in the path; the response goes
        // to OrderEvaluationSubmitCallback.
        HttpUtil.getInstance().getJsonWithParams(this, url, null, new OrderEvaluationSubmitCallback(this));
    }

    /**
     * Fills the doctor header, score, comment text and comment time from one JSON object, both for
     * the Realm-cached item in edit mode and for callers of accessSetLayoutData. Null or empty
     * input only logs and leaves every view as it was. optString and optInt return "" or 0 for a
     * missing key instead of throwing, so the catch only runs when the text is not a JSON object,
     * before any view is touched.
     */
    private void setLayoutData(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                Logger.logInfo("order_moudle_tag", "EvaluationDetail —— setLayoutData - json is null");
                return;
            }
            JSONObject object = new JSONObject(json);
            String serviceTypeValue = object.optString("orderTypeDesc");
            serviceType.setText(serviceTypeValue);

            String headImg = object.optString("doctorImage");
            GlideUtils.loadAvatarImage(headView, headImg);

            String docName = object.optString("doctorName");
            doctorName.setText(docName);

            String deptDesc = object.optString("doctorDeptName");
            deptName.setText(deptDesc);

            String titleDesc = object.optString("doctorTitleName");
            levelName.setText(titleDesc);

            String hosDesc = object.optString("doctorHospitalName");
            hospitalName.setText(hosDesc);

            // A missing score gives 0, which keeps the previous tip text and switches the tags to
            // the low-score set.
            int scoreValue = object.optInt("score");
            onRatingChanged(scoreValue);
            // Has to follow onRatingChanged, which writes the bare number; here a score of 4 ends
            // up shown as "4.0".
            score.setText(String.valueOf(scoreValue).concat(".0"));

            String commentValue = object.optString("content");
            commentContent.setText(commentValue);
            commentContent.setEnabled(false);

            String timer = object.optString("commentTime");
            orderCreateTime.setText(timer);
        } catch (JSONException e) {
            Logger.logInfo("order_moudle_tag", "EvaluationDetail —— setLayoutData");
            e.printStackTrace();
        }
    }

    /**
     * 初始化界面
     */
    private void initDefaults() {
        titleView.setText("评价");

        // Pre-filling nine empty slots lets onClick set any index 0 to 8 without an
        // IndexOutOfBoundsException.
        selectedTags = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            selectedTags.add(i, "");
        }
        //Rating bar 的设置
        ratingBar.setCountSelected(5);
        // Default of five stars; setLayoutData below replaces it with the cached score, 0 if the
        // cached JSON has none, so five only survives when no JSON is available.
        onRatingChanged(5);

        if (dataHelper == null) {
            dataHelper = new RealmHelper(this);
        }
        // A null result here is only logged and is still handed to the JSON conversion below.
        UnEvaluationItemDataBean dataBean = (UnEvaluationItemDataBean) dataHelper.findFirst2(UnEvaluationItemDataBean.class);
        if (dataBean != null) {
            Logger.logInfo("order_moudle_tag", " UnEvaluationItemDataBean Get From Realm ");
        }
        String json = GsonUtil.toJson2(dataBean);
        Logger.logInfo("order_moudle_tag", "UnEvaluationItemDataBean to Json = " + json);
        setLayoutData(json);
    }

    private void submitComment() {
        //隐藏键盘
        InputMethodHelper.getInstance(this).hideKeyboard(commentContent);
        String content = buildCommentContent();
        // Sends orderNo, not orderCode, with the current star count and merged text;
        // OrderEvaluationCodeCallback receives the result.
        VideoOrderSubmitComment params = new VideoOrderSubmitComment(orderNo, selectedScore, content);

        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/order/v1/order-comment/to-doctor", params, new OrderEvaluationCodeCallback(this));
    }

    /**
     * Joins the non-empty tag slots in index order, each followed by one space, then appends the
     * trimmed free text. Example at 4 stars with slots 0 and 4 checked and text "  good ": "医者仁心
     * 医术精湛 good". Tags with no text leave a trailing space, and no tags and no text give "".
     */
    private String buildCommentContent() {
        String labels = "";
        if (selectedTags != null && selectedTags.size() != 0) {
            for (int i = 0; i < selectedTags.size(); i++) {
                String item = selectedTags.get(i);
                if (!TextUtils.isEmpty(item)) {
                    labels = labels.concat(item).concat(" ");
                }
            }
        }

        // Whitespace-only text passes the emptiness check and then trims to "".
        String comment = !TextUtils.isEmpty(commentContent.getText()) ? commentContent.getText().toString().trim() : "";
        return labels.concat(comment);
    }

    @Override
    public void onRatingChanged(int countSelected) {
        Logger.logInfo("order_moudle_tag", "My Rating Bar onChange countSelected = " + countSelected);
        ratingBar.setCountSelected(countSelected);
        selectedScore = countSelected;
        score.setText("" + selectedScore);
        // 4 and 5 share one tip, as do 1 and 2; any other value, such as 0, leaves the previous
        // tip in place.
        switch (countSelected) {
            case 5:
                scoreTip.setText("非常满意");
                break;
            case 4:
                scoreTip.setText("非常满意");
                break;
            case 3:
                scoreTip.setText("满意");
                break;
            case 2:
                scoreTip.setText("不满意");
                break;
            case 1:
                scoreTip.setText("不满意");
                break;
        }
        // Three or more stars shows the nine praise tags and lower counts the nine complaint tags;
        // this switch clears neither the toggles nor the stored slot texts.
        if (countSelected >= 3) {
            tagOneOne.setText("医者仁心");
            tagOneTwo.setText("经验丰富");
            tagOneThree.setText("药到病除");

            tagTwoOne.setText("华佗再世");
            tagTwoTwo.setText("医术精湛");
            tagTwoThree.setText("细心专业");

            tagThreeOne.setText("热情亲切");
            tagThreeTwo.setText("诊断准确");
            tagThreeThree.setText("医嘱规范");
        } else {
            tagOneOne.setText("态度差");
            tagOneTwo.setText("医术差");
            tagOneThree.setText("不耐心");

            tagTwoOne.setText("经验不足");
            tagTwoTwo.setText("诊断不明");
            tagTwoThree.setText("接诊慢");

            tagThreeOne.setText("口齿不清");
            tagThreeTwo.setText("衣冠不整");
            tagThreeThree.setText("乱推荐");
        }
    }

}
