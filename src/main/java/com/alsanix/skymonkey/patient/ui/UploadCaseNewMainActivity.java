/*
 * Runs the first step of uploading a medical record: it collects a patient, visit date, symptom
 * and diagnosis text, an optional doctor with hospital and department, and case photos. A booking
 * bean passed in the intent can prefill the form, and EventBus subscribers and activity results
 * fill individual fields afterwards. Photos go through the UploadFileHelper singleton, which
 * reports back through onList and onComplete; those append the uploaded URLs to imagePaths.
 * Pressing Next runs isInputInvalid, which copies the trimmed view text into the String fields,
 * and only then does sendAllInfoTointerfaceNew build the request from those fields. That call
 * order is required.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.AddDeptEventBean;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;
import com.alsanix.skymonkey.patient.bean.IntentToUpLoadBean;
import com.alsanix.skymonkey.patient.bean.MapSearchResultEntity;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.bean.reqbean.CaseUploadRequestBean;
import com.alsanix.skymonkey.patient.bean.reqbean.UploadPatientProfileRequestBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.manager.UploadFileHelper;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.limxing.library.AlertView;

import app.ui.listeners.UploadCaseGuideClickListener;
import app.ui.listeners.UploadCaseHelpClickListener;
import app.ui.listeners.UploadCaseEditorActionListener;
import app.ui.listeners.UploadCaseShowRunnable;
import app.ui.listeners.UploadCaseDelayedShowTask;
import app.ui.listeners.UploadCaseProfileCallback;
import app.ui.listeners.UploadCaseSaveCallback;
import app.ui.listeners.UploadCaseMainDialogCallback;
import app.ui.listeners.UploadCaseDialogCallback;
import app.ui.listeners.UploadCaseDialogListener;
import app.ui.listeners.UploadCaseDialogCallback;
import app.ui.listeners.UploadCaseButtonClickListener;
import app.ui.listeners.UploadCaseHideClickListener;
import app.net.DataCallback;
import app.widget.picker.UploadView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * 上传病历第一步
 */
public class UploadCaseNewMainActivity extends BaseActivity implements  TextWatcher, UploadView, DataCallback {
    public RelativeLayout rlPatientName;//选择就医人的行布局
    public RelativeLayout rlData;//选择就诊时间
    public RelativeLayout rlHos;//选择医院的行布局
    public RelativeLayout rlDept;//选择科室的行布局
    public LinearLayout llHos;//是否显示医院的布局
    public LinearLayout llDept; //是否显示科室的布局
    public TextView tvDept;//科室的文本
    public TextView tvHospital;//医院的文本
    public TextView tvNamePatient;
    public TextView tvData;
    public TextView tvPatientSex;
    public RecyclerView rvPhoto;//照片的区域
    public TextView backNext;//下一步
    public ImageView ivIntroduce;
    public RelativeLayout doctor_rel; //指定医生的的行布局
    public TextView tvDoctorName; //指定医生的名字
    public EditText tvIllnessOne;
    public EditText tvIllnessTwo;
    public TextView tvAge;

    public LinearLayout one_line;
    public LinearLayout show_hide_line;
    public LinearLayout back_line;
    public ImageView ivQuestion;
    public ImageView iv_close;
    public RelativeLayout rl_bottom;
    public TextView go_to_learn;
    public IntentToUpLoadBean mPatientBook;//在线预约的实体类
    public static final String KEY_PATIENT_NAME = "patientname";
    public static final String KEY_PATIENT_BOOK_BEAN = "intent_patient_book_bean";
    public static final String KEY_PATIENT_CODE = "patientcode"; //跳转页面传递的就医人的key
    public long mPatientCode; //就医人的代码
    public static final String KEY_CAN_CLICK = "canClick"; //是否触发点击事件
    public static final String KEY_IS_ACTIVITY = "isActivity";
    public String treatTime;//就诊时间
    public String symptom;//症状
    public String diagnose;//症状问诊
    public String doctorName;//医生的名字
    public String hospitalName;//医院的名字
    public String departName;//科室的名字
    public String departCode;//科室的代码
    public String doctorUid;
    /**
     * Request code whose result replaces the whole image list. onActivityResult treats request
     * code 1 as newly picked photos to upload, and request code 0 as a chosen patient.
     */
    public static final int REQUEST_PICK_PHOTOS = 3;
    /**
     * Same value as the literal 50 that onClick uses to cut down the image list it submits.
     */
    public static final int MAX_UPLOAD_IMAGES = 50;//上传的最大图片数量
    public UpCasePhotoAdapter adapter;
    /**
     * Each onComplete call raises this count, and onList reads it to choose between a success
     * toast and a mixed-result dialog. Only initView sets it back to 0.
     */
    public int failcount;//上传图片失败的张数
    /**
     * Created by showDatePicker. onBackPressed dismisses it while backToHome is false.
     */
    public AlertView mAlertView;//就诊时间

    //日期选择器未打开时返回键回到首页
    public boolean backToHome = true;
    /**
     * Set once in initView in yyyy-MM-dd form. showDatePicker parses it for the picker's starting
     * day, and isInputInvalid parses it for the future-date check.
     */
    public String today;//当前时间的String类型
    public long currentTime;//当前时间的毫秒数
    public long pushchoosetime;//病历的就诊时间的毫秒数
    public int patientAge;

    public boolean isResume;//进入当前页面的判断值

    /**
     * 启动该页面
     */
    public static void launch(Context context) {
        // No extras are set here, so initData reads patient code 0 and canClick true, and it makes
        // no profile request.
        context.startActivity(new Intent(context, UploadCaseNewMainActivity.class));
    }

    /**
     * 启动该页面 根据就诊人code和是否可点击来启动
     */
    public static void launchWithCanClick(boolean canClick, Context context, long patientCode) {
        // With canClick false, initData attaches no click listener to the patient row, so the
        // patient cannot be changed from this screen.
        Intent intent = new Intent(context, UploadCaseNewMainActivity.class);

        intent.putExtra(KEY_CAN_CLICK, canClick);
        intent.putExtra(KEY_PATIENT_CODE, patientCode);
        context.startActivity(intent);
    }

    /**
     * 启动该页面 根据就诊人code来启动
     */
    public static void launchWithPatientCode(Context context, long patientCode, boolean isActivity) {
        // No canClick extra is put here, so initData falls back to true and the patient row stays
        // clickable.
        Intent intent = new Intent(context, UploadCaseNewMainActivity.class);

        intent.putExtra(KEY_PATIENT_CODE, patientCode);
        intent.putExtra(KEY_IS_ACTIVITY, isActivity);
        context.startActivity(intent);
    }

    /**
     * 启动该页面 根据预约的实体类来启动
     */
    public static void launchWithPatientBook(Context context, boolean canClick, IntentToUpLoadBean patientBook) {
        // initView and initData both read the booking back with getSerializableExtra under this
        // same key, and initView prefills the form from it.
        Intent intent = new Intent(context, UploadCaseNewMainActivity.class);

        intent.putExtra(KEY_PATIENT_BOOK_BEAN, patientBook);
        intent.putExtra(KEY_CAN_CLICK, canClick);
        context.startActivity(intent);
    }


    //上传病历页面
    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_new_case;
    }

    @Override
    public void initView() {
        // Resetting the failure count here means each new screen instance starts its success and
        // failure tally from zero.
        failcount = 0;

        rlPatientName = (RelativeLayout) findViewById(R.id.patient_name_rl);
        rlData = (RelativeLayout) findViewById(R.id.upload_date_relative);
        rlHos = (RelativeLayout) findViewById(R.id.uplaod_hos_relative);
        rlDept = (RelativeLayout) findViewById(R.id.upload_dept_relative);
        llHos = (LinearLayout) findViewById(R.id.uplaod_hos_linear);
        llDept = (LinearLayout) findViewById(R.id.upload_dept_linear);
        tvDoctorName = (TextView) findViewById(R.id.doctor_name_upload);
        iv_close = (ImageView) findViewById(R.id.image_close);
        rl_bottom = (RelativeLayout) findViewById(R.id.bottom_rl);
        go_to_learn = (TextView) findViewById(R.id.go_to_learn);
        tvDept = (TextView) findViewById(R.id.tv_dept);
        back_line = (LinearLayout) findViewById(R.id.back_line);
        tvHospital = (TextView) findViewById(R.id.tv_hospital);
        tvNamePatient = (TextView) findViewById(R.id.tv_name_patient);
        tvPatientSex = (TextView) findViewById(R.id.tv_patient_sex);
        tvData = (TextView) findViewById(R.id.tv_data);
        rvPhoto = (RecyclerView) findViewById(R.id.rv_photo);
        backNext = (TextView) findViewById(R.id.back_next);
        ivIntroduce = (ImageView) findViewById(R.id.iv_introduce);

        // Next stays disabled and unselected until the symptom box has text; afterTextChanged and
        // updateNextButton switch it later.
        backNext.setSelected(false);
        backNext.setEnabled(false);
        doctor_rel = (RelativeLayout) findViewById(R.id.doctor_rel);
        tvIllnessOne = (EditText) findViewById(R.id.tv_illness_one);
        tvIllnessTwo = (EditText) findViewById(R.id.tv_illness_two);
        tvAge = (TextView) findViewById(R.id.tv_age);
        one_line = (LinearLayout) findViewById(R.id.one_line);
        show_hide_line = (LinearLayout) findViewById(R.id.show_hide_line);
        ivQuestion = (ImageView) findViewById(R.id.iv_question);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The lists are created before the adapter because the adapter is built over photoList.
        // imagePaths is the list that Next submits, and uploadImagePaths collects only URLs that
        // onList receives.
        imagePaths = new ArrayList<>();
        Logger.logInfo("UploadCaseNewMainActivi", "111" + imagePaths.size() + imagePaths.toString());
        uploadImagePaths = new ArrayList<>();
        photoList = new ArrayList<>();
        //适配器的问题
        adapter = new UpCasePhotoAdapter(photoList, this);
        //获取当前的日期

        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!TextUtils.isEmpty(tvIllnessOne.getText())) {
            backNext.setEnabled(true);
            backNext.setSelected(true);
        }
        if (TextUtils.isEmpty(tvIllnessOne.getText())) {
            backNext.setEnabled(false);
            backNext.setSelected(false);
        } else {
            backNext.setEnabled(true);
            backNext.setSelected(true);
        }

        //显示病历图片的提示布局
        show_hide_line.setVisibility(View.VISIBLE);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setItemViewCacheSize(20);//缓存优化
        rvPhoto.setAdapter(adapter);

        //默认状态下高度为310
        ViewGroup.LayoutParams layoutParams = one_line.getLayoutParams();
        // LayoutParams.height is in raw pixels, so the symptom area starts 310 px tall.
        // afterTextChanged switches between this height and WRAP_CONTENT.
        layoutParams.height = 310;
        one_line.setLayoutParams(layoutParams);
        tvIllnessOne.setOnClickListener(new UploadCaseButtonClickListener(this));
        //隐藏按钮的时间
        iv_close.setOnClickListener(new UploadCaseHideClickListener(this));
        //小问号
        ivQuestion.setOnClickListener(new UploadCaseGuideClickListener(this));
        //回调点击的事件
        go_to_learn.setOnClickListener(new UploadCaseHelpClickListener(this));
        // 绑定点击回车监听
        tvIllnessTwo.setOnEditorActionListener(new UploadCaseEditorActionListener(this));

        // The key string equals KEY_PATIENT_BOOK_BEAN. A booking present here replaces the adapter
        // and prefills the fields through fillPatientBook.
        mPatientBook = (IntentToUpLoadBean) getIntent().getSerializableExtra("intent_patient_book_bean");
        if (mPatientBook != null) {
            fillPatientBook();
        }

        // The singleton's callback is this activity, so upload results arrive in onList and
        // onComplete. onDestroy resets the singleton so it does not keep this activity.
        UploadFileHelper.getInstance()
                .setPresenterType("archivedata")
                .setCallback(this);
    }

    /**
     * Enables Next unconditionally, because a booking counts as a filled form even when its
     * symptom is empty.
     */
    private void fillPatientBook() {
        backNext.setEnabled(true);
        backNext.setSelected(true);

        // A non-empty patientname extra is shown first, but a non-empty booking patient name then
        // overwrites it.
        if (getIntent().getStringExtra("patientname") != null && !TextUtils.isEmpty(getIntent().getStringExtra("patientname"))) {
            tvNamePatient.setHint("");
            tvNamePatient.setText(getIntent().getStringExtra("patientname"));
        }

        if (!TextUtils.isEmpty(mPatientBook.getPatientName())) {
            tvNamePatient.setHint("");
            tvNamePatient.setText(mPatientBook.getPatientName());
            // The patient code is copied only when the booking has a name. initData, however,
            // takes the booking's code whether or not it has one.
            mPatientCode = mPatientBook.getPatientCode();
        }

        if (!TextUtils.isEmpty(mPatientBook.getSymptom())) {
            tvIllnessOne.setHint("");
            tvIllnessOne.setText(mPatientBook.getSymptom());
            // Places the cursor after the prefilled symptom so typing continues at the end.
            tvIllnessOne.setSelection(mPatientBook.getSymptom().length());
        }
        if (!TextUtils.isEmpty(mPatientBook.getDiagnose())) {
            tvIllnessTwo.setHint("");
            tvIllnessTwo.setText(mPatientBook.getDiagnose());
        }
        // imagePaths becomes the booking's list, or an empty list when the booking has none.
        imagePaths = mPatientBook.getImageList();
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        // The hint layout shows only when the booking has no images, for example an empty or
        // missing list.
        if (imagePaths == null || imagePaths.size() == 0) {
            show_hide_line.setVisibility(View.VISIBLE);
        } else {
            show_hide_line.setVisibility(View.GONE);
        }
        ArrayList<String> photos = new ArrayList<String>();
        // A new adapter over a new list replaces the one from initView, so photoList no longer
        // backs what is shown. Each booking path is added in its list order.
        adapter = new UpCasePhotoAdapter(photos, this);
        if (imagePaths != null) {
            for (int i = 0; i < imagePaths.size(); i++) {
                adapter.addPhoto(imagePaths.get(i));
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setItemViewCacheSize(20);//缓存优化
        rvPhoto.setAdapter(adapter);
        // A booking doctor name shows the hospital and department rows. Without one, those rows
        // are hidden while the doctor name view itself stays visible.
        if (!TextUtils.isEmpty(mPatientBook.getOfflineDoctor().getDoctorName())) {
            tvDoctorName.setHint("");
            tvDoctorName.setText("");
            tvDoctorName.setText(mPatientBook.getOfflineDoctor().getDoctorName().trim());
            tvDoctorName.setVisibility(View.VISIBLE);
            llDept.setVisibility(View.VISIBLE);
            llHos.setVisibility(View.VISIBLE);

        } else {
            tvDoctorName.setVisibility(View.VISIBLE);
            llDept.setVisibility(View.GONE);
            llHos.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(mPatientBook.getOfflineDoctor().getTreatTime())) {
            tvData.setHint("");
            tvData.setText(mPatientBook.getOfflineDoctor().getTreatTime());

        }
        if (!TextUtils.isEmpty(mPatientBook.getOfflineDoctor().getHospitalName())) {
            tvHospital.setHint("");
            tvHospital.setText("");
            tvHospital.setText(mPatientBook.getOfflineDoctor().getHospitalName().trim());
            tvHospital.setVisibility(View.VISIBLE);

        }
        if (!TextUtils.isEmpty(mPatientBook.getOfflineDoctor().getDepartName())) {
            tvDept.setHint("");
            tvDept.setText(mPatientBook.getOfflineDoctor().getDepartName().trim());
            tvDept.setVisibility(View.VISIBLE);

            // Scrolls to the end of the photo strip, but only when the booking carries a
            // department name.
            rvPhoto.smoothScrollToPosition(adapter.getPhotoCount());
        }

    }

    /**
     * This is one of three department event handlers. Each one sets the department text and
     * departCode, which sendAllInfoTointerfaceNew later sends.
     */
    @Subscribe
    public void addEventDepart(AddDeptEventBean eventDepartBean) {
        try {
            tvDept.setHint("");
            tvDept.setText(eventDepartBean.getText());
            // A NullPointerException from the event is caught and printed. The hint may already be
            // cleared by then, but departCode keeps its earlier value.
            departCode = eventDepartBean.getTextcode();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + eventDepartBean);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * This watcher is shared by the symptom, department, date and hospital views, so s is
     * whichever one changed. updateNextButton first sets the button from the symptom, then the block
     * at the end sets it again from s.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateNextButton();
        // More than four rendered lines of symptom text expand the box to WRAP_CONTENT, and four
        // or fewer hold it at 310 px. For example, a fifth wrapped line expands it, and deleting
        // back to four lines shrinks it again.
        Boolean flag = false;
        //当输入的文本内容大于4行
        if (tvIllnessOne.getLineCount() > 4) {
            flag = true;

        }

        if (flag) {
            //全部显示出来
            ViewGroup.LayoutParams layoutParams = one_line.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            one_line.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = one_line.getLayoutParams();
            layoutParams.height = 310;
            one_line.setLayoutParams(layoutParams);

        }
        //当一级输入框被清空的时候，就设置按钮的颜色为灰色不可点击
        if (TextUtils.isEmpty(s)) {
            backNext.setEnabled(false);
            backNext.setSelected(false);
            // The symptom hint is restored whenever the view that changed becomes empty, not only
            // when the symptom box does.
            tvIllnessOne.setHint("病症描述，请填不适症状/生命体征、药物史/过敏史，2-500字(必填)");
        } else {
            backNext.setSelected(true);
            backNext.setEnabled(true);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Department event carrying a name and code. The text and departCode handling matches
     * addEventDepart.
     */
    @Subscribe
    public void eventDepart(DbChildDeptBean eventBeanDepart) {
        try {
            tvDept.setHint("");
            tvDept.setText(eventBeanDepart.getName());
            departCode = eventBeanDepart.getCode();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + eventBeanDepart);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Department event of the ChildDeptBean type. It sets the same two values as the other
     * department handlers.
     */
    @Subscribe
    public void eventDepartment(ChildDeptBean eventBeanDepart) {
        try {
            tvDept.setHint("");
            tvDept.setText(eventBeanDepart.getName());
            departCode = eventBeanDepart.getCode();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + eventBeanDepart);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the title is shown, and no hospital code is kept; hospitalName is read back from this
     * view's text in isInputInvalid.
     */
    @Subscribe
    public void eventHospital(MapSearchResultEntity baiduMapEntity) {
        try {
            // The JSON form is built only for the log line below.
            String eventAddress = baiduMapEntity.toJson();
            tvHospital.setHint("");
            tvHospital.setText(baiduMapEntity.title);

            Logger.logInfo(this, "[eventbus] - > eventAddress =   " + eventAddress);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Next submits at most 50 of these paths. onList appends uploaded URLs to this list, and the
     * pick-photos result replaces it.
     */
    public ArrayList<String> imagePaths;//病历图片的地址

    /**
     * The local doctorName hides the field of the same name. The field is filled later from
     * tvDoctorName in isInputInvalid. The doctor's department replaces any earlier department
     * choice, code and name together.
     */
    @Subscribe
    public void getDoctorList(OffLineDoctorListResponseBean.DataBean dataBean) {
        Logger.logInfo("UploadCaseNewMainActivi", "dataBean:" + dataBean);
        String doctorName = dataBean.getName();
        // doctorUid is sent as is by sendAllInfoTointerfaceNew and stays null if this event never
        // arrives.
        doctorUid = dataBean.getUid();
        tvDoctorName.setHint("");
        tvDoctorName.setText(doctorName);
        tvHospital.setHint("");
        tvHospital.setText(dataBean.getHospitalName().trim());
        tvDept.setHint("");
        tvDept.setText(dataBean.getDeptName().trim());
        departCode = dataBean.getDeptCode();
        llDept.setVisibility(View.VISIBLE);
        llHos.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter is named like the field, so this. is needed to store the code before fetching
     * the profile for it.
     */
    @Subscribe
    public void getPatientNameSexAge(UploadPatientProfileRequestBean mPatientCode) {
        this.mPatientCode = mPatientCode.getPatientCode();
        requestPatientProfile();

        Logger.logInfo("UploadCaseNewMainActivi", "eventbus:patientCode=" + this.mPatientCode);
    }

    /**
     * 获取就诊人信息
     */
    private void requestPatientProfile() {
        // The loading dialog is shown before the async post, and UploadCaseProfileCallback handles
        // the response for the code set just above.
        LoadingUtils.showLoading(this, "请稍候...");
        final UploadPatientProfileRequestBean uploadPatientProfileRequestBean = new UploadPatientProfileRequestBean();
        uploadPatientProfileRequestBean.setPatientCode(mPatientCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v2/patient/detail", uploadPatientProfileRequestBean,
                new UploadCaseProfileCallback(this));

    }

    /**
     * 初始化数据 有预约的实体类时取其中就诊人的code 否则取传入的就诊人code
     * 就诊人code不为0时请求就诊人信息
     */
    @Override
    public void initData() {

        // The booking takes priority. Without one, the code comes from the extra, with 0 when it
        // is absent.
        mPatientBook = (IntentToUpLoadBean) getIntent().getSerializableExtra("intent_patient_book_bean");

        if(mPatientBook != null){
            mPatientCode = mPatientBook.getPatientCode();
        }else{
            mPatientCode = getIntent().getLongExtra(KEY_PATIENT_CODE, 0);
        }
        // The flag defaults to true, so only launchers that pass false lock the patient row.
        canClick = getIntent().getBooleanExtra(KEY_CAN_CLICK, true);
        if(canClick){
            rlPatientName.setOnClickListener(this);
        }
        // A code of 0 means no patient is chosen yet, so no profile is requested.
        if (mPatientCode != 0) {
            requestPatientProfile();
        }


    }

    /**
     * Holds only URLs delivered through onList, in arrival order.
     */
    public ArrayList<String> uploadImagePaths; //存放图片的list集合
    public ArrayList<String> photoList; //存放图片的list集合
    /**
     * Used as the denominator of the progress text and of the success toast, for example
     * "正在上传(1/3)" after picking three photos.
     */
    public int selectedPhotoCount;//选中图片的个数
    public boolean canClick;//是否是可触发点击的状态


    @Override
    public void onClick(View v) {
        // Clicks on the hospital and department rows match no case here and fall to default.
        switch (v.getId()) {
            case R.id.patient_name_rl:
                // With no patient name shown, the stored patient choice is removed before the
                // chooser opens.
                if (TextUtils.isEmpty(tvNamePatient.getText()) || tvNamePatient.getText().equals("")) {
                    SharePreferencesFactory.getLegacyPrefs().remove("choose_man_of_patient");
                }
                Intent intent = new Intent(UploadCaseNewMainActivity.this, ChooseManOfPatientsActivity.class);
                // Request code 0 is handled in onActivityResult whenever data is non-null,
                // whatever the result code.
                startActivityForResult(intent, 0);
                break;
            case R.id.upload_date_relative:
                //点开时间 打开日历控件提供给用户进行选择
                showDatePicker();
                break;
            case R.id.back_next:
                // isInputInvalid must run first, because it fills the String fields that the
                // request reads.
                if(isInputInvalid()) return;
                // With more than 50 paths, only the first 50 are sent. For example, 53 paths send
                // indices 0 to 49, and the list itself is left unchanged.
                if(imagePaths.size() > 50){
                    ArrayList<String> uploadImages = new ArrayList<>();
                    for(int i = 0 ; i < 50 ; i++){
                        uploadImages.add(imagePaths.get(i));
                    }
                    sendAllInfoTointerfaceNew(uploadImages);

                }else{
                    sendAllInfoTointerfaceNew(imagePaths);
                }
                break;
            case R.id.back_line:
                //返回
                finish();
                break;
            case R.id.doctor_rel:
                // Started without a result request. Apart from booking prefill, the doctor fields
                // change only through the getDoctorList event.
                startActivity(new Intent(UploadCaseNewMainActivity.this, ChooseDoctorActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * This activity is registered as the watcher on four views, so afterTextChanged runs for edits
     * to any of them.
     */
    @Override
    public void bindListeners() {
        //页面的点击事件
        backNext.setOnClickListener(this);
        //添加事件的监听
        tvIllnessOne.addTextChangedListener(this);
        tvDept.addTextChangedListener(this);
        tvData.addTextChangedListener(this);
        tvHospital.addTextChangedListener(this);


        rlData.setOnClickListener(this);
        rlHos.setOnClickListener(this);
        rlDept.setOnClickListener(this);
        back_line.setOnClickListener(this);
        doctor_rel.setOnClickListener(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * Sets Next from the symptom box alone: non-empty text enables and selects it, and empty text
     * disables it.
     */
    public void updateNextButton() {
        if (!TextUtils.isEmpty(tvIllnessOne.getText())) {
            backNext.setSelected(true);
            backNext.setEnabled(true);
        } else {
            backNext.setSelected(false);
            backNext.setEnabled(false);
        }
    }

    /**
     * 校验填写的内容 不通过时弹出提示
     * @return 不能进入下一步时返回true
     */
    private boolean isInputInvalid() {
        // A patient name must be shown, or the dialog at the end asks for one. The trimmed text of
        // each view is then copied into the fields that the upload uses.
        if (!TextUtils.isEmpty(tvNamePatient.getText()) && tvNamePatient.getText().toString().trim().length() != 0) {
            symptom = tvIllnessOne.getText().toString().trim();
            diagnose = tvIllnessTwo.getText().toString().trim();
            doctorName = tvDoctorName.getText().toString().trim();
            departName = tvDept.getText().toString().trim();
            hospitalName = tvHospital.getText().toString().trim();
            treatTime = tvData.getText().toString().trim();
            // If either the symptom or the diagnosis contains an invalid XML character, the method
            // shows a toast and returns true.
            if (!UiUtils.containsInvalidXmlChar(symptom) && !UiUtils.containsInvalidXmlChar(diagnose)) {
                // For example, a one-character symptom such as "头" opens the dialog, while a
                // two-character one passes.
                if (tvIllnessOne.getText().toString().trim().length() < 2) {
                    DialogHelp.showMessageDialog("病症描述不能少于2个字~", "",
                            "继续填写", new UploadCaseDialogCallback(this));
                    return true;
                }
                if (TextUtils.isEmpty(diagnose)) {
                    // An empty diagnosis is sent as "未确诊".
                    diagnose = "未确诊";
                }
                // Both dates are parsed with the same day format, so each falls at midnight and
                // only whole days are compared.
                SimpleDateFormat treatFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date todayDate = null;
                Date treatDate;
                try {
                    treatDate = treatFormat.parse(treatTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    treatDate = null;
                }
                // If the treat time is empty or fails to parse, treatDate is null. The getTime
                // call then throws, the catch below absorbs it, and the method returns false with
                // no date check done.
                try {
                    pushchoosetime = treatDate.getTime();
                    SimpleDateFormat todayFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        todayDate = todayFormat.parse(today);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    currentTime = todayDate.getTime();
                    //就诊时间不能晚于今天
                    if (pushchoosetime > currentTime) {
                        DialogHelp.showMessageDialog("日期不能超过今天", "", "确定",
                                new UploadCaseDialogListener(this));
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            UiUtils.showToast("不支持非法字符");
            return true;
        }
        DialogHelp.showMessageDialog("请选择一个就诊人", "", "确定", new UploadCaseMainDialogCallback(this));
        return true;
    }

    /**
     * 第一步提交所有参数
     */
    private void sendAllInfoTointerfaceNew(ArrayList<String> imgs) {

        Logger.logInfo("UploadCaseNewMainActivi", "sendAllInfoTointerfaceNew");
        LoadingUtils.showWaitingHud(UploadCaseNewMainActivity.this, false);
        CaseUploadRequestBean uploadCaseRequestBean = new CaseUploadRequestBean();
        // A booking's case code is reused when present, and a new upload is sent without one.
        if (mPatientBook != null && !TextUtils.isEmpty(mPatientBook.getCaseCode())) {
            uploadCaseRequestBean.setCaseCode(mPatientBook.getCaseCode());
        }
        // All values below come from isInputInvalid, except departCode and doctorUid, which come
        // from events or stay null.
        uploadCaseRequestBean.setPatientCode(mPatientCode);
        uploadCaseRequestBean.setDoctorName(doctorName);
        uploadCaseRequestBean.setDepartName(departName);
        uploadCaseRequestBean.setDepartCode(departCode);
        uploadCaseRequestBean.setHospitalName(hospitalName);
        uploadCaseRequestBean.setDoctorUid(doctorUid);
        uploadCaseRequestBean.setTreatTime(treatTime);
        uploadCaseRequestBean.setImageList(imgs);
        uploadCaseRequestBean.setSymptom(symptom);
        uploadCaseRequestBean.setDiagnose(diagnose);
        uploadCaseRequestBean.setApp(2);
        // UploadCaseSaveCallback handles the server's reply. The waiting hud shown above is not
        // dismissed here.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v2/case/upload",
                uploadCaseRequestBean, new UploadCaseSaveCallback(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        try {
            //请求0是选择就诊人
            Logger.logInfo(this, "RESULT_OK" + (resultCode == RESULT_OK) + " requestCode" + requestCode);
            // The patient chooser is accepted with any result code as long as data is present. A
            // missing patient code extra becomes 0, and the profile is still requested.
            if (requestCode == 0) {
                if (data != null) {
                    Logger.logInfo("IdentityInfoInAuthNameA", "data=" + data.getLongExtra("extra_patient_code", 0));
                    mPatientCode = data.getLongExtra("extra_patient_code", 0);
                    requestPatientProfile();
                }
            }
            /**
             *  SELECTED_PHOTOS 为选择图片返回的结果
             */
            if (resultCode == RESULT_OK && requestCode == 1) {

                // The picked paths go to the helper for upload, and the hint layout is hidden
                // before the results arrive.
                if (data != null) {

                    ArrayList<String> picImageUrl = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    selectedPhotoCount = picImageUrl.size();
                    Logger.logInfo(this, "【选择图片结果】" + picImageUrl);

                    show_hide_line.setVisibility(View.GONE);//隐藏提示图

                    //上传图片
                    UploadFileHelper.getInstance().uploadImages(picImageUrl);
                    // The progress dialog appears only when a network connection is present.
                    // Upload results still come back through onList or onComplete.
                    if (NetworkUtils.isConnected()) {
                        LoadingUtils.showProgressIconDialog(UploadCaseNewMainActivity.this, "正在上传(1/" + selectedPhotoCount + ")");
                    }
                }

            }
            // Photo edits replace imagePaths, the adapter URLs and the helper's paths with the
            // returned list. Nothing is uploaded in this case.
            if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_PHOTOS) {
                ArrayList<String> selectImage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                imagePaths = selectImage;
                adapter.updateUrls(selectImage);//图片
                UploadFileHelper.getInstance().replacePaths(selectImage);
                if (selectImage.size() == 0 || selectImage == null) {
                    show_hide_line.setVisibility(View.VISIBLE);
                }
            }
            // This request is a camera capture, whose file path is read from the adapter's static
            // capturedPhotoPath.
            if (resultCode == RESULT_OK && requestCode == UpCasePhotoAdapter.CAMERA_REQUEST_CODE) {
                show_hide_line.setVisibility(View.GONE);//相机拍完照，隐藏提示图
                ArrayList<String> picPath = new ArrayList<String>();
                picPath.add(UpCasePhotoAdapter.capturedPhotoPath);
                UploadFileHelper.getInstance().uploadImages(picPath);
                // One captured file gives a count of 1, so the progress text reads "正在上传(1/1)".
                selectedPhotoCount = picPath.size();
                if (NetworkUtils.isConnected()) {
                    LoadingUtils.showProgressIconDialog(this, "正在上传(1/" + selectedPhotoCount + ")");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * super is not called. With the date picker closed Back closes this screen through the
     * activity stack. With the picker open it acts on the picker instead. The flag is then reset,
     * so the next Back closes the screen.
     */
    @Override//返回上一个页面
    public void onBackPressed() {
        //当点击系统返回键时调用 不执行super即可
        if (backToHome) {
            ActivityStackManager.getInstance().finishActivitiesFromTop(1, true);
        } else {
            if (mAlertView != null) {
                mAlertView.dismiss();
            }
        }
        backToHome = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the helper singleton that initView set up with this activity as its callback.
        UploadFileHelper.getInstance().resetInstance();
    }



    /**
     * 选择就诊日期
     */
    private void showDatePicker() {
        // Opens the picker on today's date by splitting today into year, month and day numbers.
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse("" + today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM");
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd");
        // The MM pattern yields months 1 to 12, so "03" parses to 3 and is passed to AlertView as
        // is.
        int year = Integer.parseInt(simpleDateFormat1.format(date));
        int month = Integer.parseInt(simpleDateFormat2.format(date));
        int day = Integer.parseInt(simpleDateFormat3.format(date));
        String monthAndDay = month + "" + "===" + day + "";
        Logger.logInfo("str", monthAndDay);

        mAlertView = new AlertView("选择日期", this, 1991, 2100, this, year, month, day);

        mAlertView.show();
        Logger.logInfo("UploadCaseNewMainActivi", "open");

        // While the picker is open, Back dismisses it instead of closing the screen.
        backToHome = false;
    }

    @Override
    public void onDateSelected(String s) {
        Logger.logInfo("UploadCaseNewMainActivi", "close");
        tvData.setHint("");
        tvData.setText(s);
        backToHome = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    /**
     * Does nothing while a photo upload is marked busy, while no adapter exists, or while fewer
     * than five image paths are held.
     */
    private void maybeScheduleChecks() {


        if (photoUploadBusy) {

            return;

        }
        if (adapter == null) {
            return;

        }
        // For example, four images return here, and a fifth one lets the delayed tasks be posted.
        if (imagePaths.size() < 5) {
            return;
        }

        //图片达到5张时延时执行
        new Handler().postDelayed(new UploadCaseShowRunnable(this), 2000);


        // Posts two tasks on new Handlers, one after 2000 ms and the other after 4000 ms. Each
        // call to this method posts both again.
        new Handler().postDelayed(new UploadCaseDelayedShowTask(this), 4000);
    }

    /**
     * Set through setPhotoUploadBusy. While it is true, maybeScheduleChecks returns at once.
     */
    public boolean photoUploadBusy;


    @Override
    public void onItem(String items, int position) {
    }

    @Override
    public void onList(ArrayList<String> urls) {
        // Each URL is added to the adapter, imagePaths and uploadImagePaths in the same order, so
        // the three stay aligned for that batch.
        LoadingUtils.dismissLoadingDialog();
        Logger.logInfo("UploadCaseNewMainActivi", "777" + imagePaths.size() + imagePaths.toString());
        for (int i = 0; i < urls.size(); i++) {
            Logger.logInfo("UploadCaseNewMainActivi", urls.size() + "urls=" + urls.get(i));
            adapter.addPhoto(urls.get(i));
            Logger.logInfo("UploadCaseNewMainActivi", "888" + imagePaths.size() + imagePaths.toString());
            imagePaths.add(urls.get(i));
            uploadImagePaths.add(urls.get(i));
        }
        Logger.logInfo("UploadCaseNewMainActivi", "999" + imagePaths.size() + imagePaths.toString());
        // With no failures counted, a toast shows the successes out of the number selected, for
        // example 3 of 3. Otherwise a dialog reports the uploaded count and failcount, for example
        // two uploaded and one failed.
        if (failcount == 0) {
            ToastUtils.showVerticalIconToast(this, R.drawable.success_right, "成功上传(" + urls.size() + "/" + selectedPhotoCount + ")");
            LoadingUtils.dismissLoadingHud();
            maybeScheduleChecks();
        } else {
            DialogHelp.showMessageDialog("成功上传" + urls.size() + "张,失败" + failcount + "张", "",
                    "确定", new UploadCaseDialogCallback(this));
        }
        // Scrolls the strip to the adapter's photo count so the newest images come into view.
        rvPhoto.smoothScrollToPosition(adapter.getPhotoCount());
    }

    @Override
    public void onComplete() {
        Logger.logInfo("UploadCaseNewMainActivi", "faild");
        failcount++;
        LoadingUtils.dismissLoadingHud();
    }

    /**
     * These static accessors read and write this activity's fields for code that holds an
     * instance.
     */
    public static TextView getNextButton(UploadCaseNewMainActivity activity) {
        return activity.backNext;
    }

    public static RelativeLayout getBottomRow(UploadCaseNewMainActivity activity) {
        return activity.rl_bottom;
    }

    public static void runPendingCheck(UploadCaseNewMainActivity activity) {
        activity.maybeScheduleChecks();
    }

    public static long getPatientCode(UploadCaseNewMainActivity activity) {
        return activity.mPatientCode;
    }

    public static void setPatientCode(UploadCaseNewMainActivity activity, long patientCode) {
        activity.mPatientCode = patientCode;
    }

    public static void setPhotoUploadBusy(UploadCaseNewMainActivity activity, boolean busy) {
        activity.photoUploadBusy = busy;
    }

    public static ImageView getIntroduceIcon(UploadCaseNewMainActivity activity) {
        return activity.ivIntroduce;
    }

    public static TextView getPatientNameView(UploadCaseNewMainActivity activity) {
        return activity.tvNamePatient;
    }

    public static TextView getPatientSexView(UploadCaseNewMainActivity activity) {
        return activity.tvPatientSex;
    }

    public static TextView getAgeView(UploadCaseNewMainActivity activity) {
        return activity.tvAge;
    }

    /** The patient's age. */
    public static void setPatientAge(UploadCaseNewMainActivity activity, int age) {
        activity.patientAge = age;
    }

    public static int getPatientAge(UploadCaseNewMainActivity activity) {
        return activity.patientAge;
    }
}
