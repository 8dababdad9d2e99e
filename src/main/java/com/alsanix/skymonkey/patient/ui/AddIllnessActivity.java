/*
 * Screen for entering three illness descriptions and picking case photos. Each of three rows is
 * tagged with a key string, and illnessValues maps every key to the text saved for it. Tapping a
 * row sets currentKey and opens an edit panel prefilled from the map; saving writes the trimmed
 * text back to the map and to whichever row carries the matching tag. Photos live in
 * selectedPhotos and are shown by AddCasePhotoAdapter in a five-column grid. Picker results come
 * back through onActivityResult, either as an upload or as a replacement list.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AddCasePhotoAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.BitmapCompressUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.AddIllnessUploadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddIllnessActivity extends BaseActivity {
    /**
     * Each key is a title and an input hint joined by '#'. showSymptom splits on that character,
     * and the same strings also serve as map keys and row tags.
     */
    public static final String illnessKeyMain = "主要症状#添加病情的主要症状描述，详细的症状描述有助于医生的诊断，至少20个字";
    public static final String illnessKeyOther = "其他症状#添加病情的其他症状（比如并发症等）并描述，详细的症状描述有助于医生的诊断，至少20个字";
    public static final String illnessKeyMedication = "用药/治疗情况#添加病情的其他症状（比如并发症等）并描述，详细的症状描述有助于医生的诊断，至少20个字";

    public static final int REQUEST_CODE_ADD_PHOTOS = 1;
    public static final int REQUEST_CODE_EDIT_PHOTOS = 2;
    public static final int GRID_SPAN_COUNT = 5;

    public LinearLayout backLayout;
    public LinearLayout illnessOneLayout;
    public LinearLayout illnessTwoLayout;
    public LinearLayout illnessThreeLayout;
    public ImageView closeImg;
    public TextView saveTv;
    public RelativeLayout cancelLayout;
    public TextView illnessOneTv;
    public TextView illnessTwoTv;
    public TextView illnessThreeTv;
    public TextView illnessTitleTv;
    public EditText symptomEt;
    public RecyclerView photoRecycler;

    public AddCasePhotoAdapter photoAdapter;
    public ArrayList<String> selectedPhotos;

    public Map<String, String> illnessValues;
    public String currentKey;

    /**
     * Static accessor for code that holds only the activity reference.
     */
    public static AddCasePhotoAdapter getPhotoAdapter(AddIllnessActivity activity) {
        return activity.photoAdapter;
    }

    @Override
    public void initView() {
        // The list is created before the adapter, which is given this same list instance.
        selectedPhotos = new ArrayList<>();

        // The map must be filled before any row can be tapped, since showSymptom reads from it and
        // saveSymptom overwrites an existing entry.
        initIllnessValues();
        illnessOneTv = (TextView) findViewById(R.id.tv_illness_one);
        illnessOneTv.setTag(illnessKeyMain);
        illnessTwoTv = (TextView) findViewById(R.id.tv_illness_two);
        illnessTwoTv.setTag(illnessKeyOther);
        illnessThreeTv = (TextView) findViewById(R.id.tv_illness_three);
        illnessThreeTv.setTag(illnessKeyMedication);

        illnessThreeLayout = (LinearLayout) findViewById(R.id.ilness_three);
        illnessTwoLayout = (LinearLayout) findViewById(R.id.ilness_two);
        illnessOneLayout = (LinearLayout) findViewById(R.id.ilness_one);

        closeImg = (ImageView) findViewById(R.id.close_img);
        saveTv = (TextView) findViewById(R.id.tv_save);
        cancelLayout = (RelativeLayout) findViewById(R.id.re_cancel);
        illnessTitleTv = (TextView) findViewById(R.id.tv_illness_title);
        symptomEt = (EditText) findViewById(R.id.ed_symptom);

        backLayout = (LinearLayout) findViewById(R.id.back_linearlayout);
        photoRecycler = (RecyclerView) findViewById(R.id.rv_photo);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, GRID_SPAN_COUNT);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        photoRecycler.setLayoutManager(gridLayoutManager);
        // Keeps up to 20 off-screen item views cached instead of recycling them.
        photoRecycler.setItemViewCacheSize(20);

        photoAdapter = new AddCasePhotoAdapter(selectedPhotos, this);
        photoRecycler.setAdapter(photoAdapter);


        // The edit panel starts hidden and is shown only by showSymptom.
        cancelLayout.setVisibility(View.GONE);
    }

    private void initIllnessValues() {
        illnessValues = new HashMap<>();
        illnessValues.put(illnessKeyMain, "");
        illnessValues.put(illnessKeyOther, "");
        illnessValues.put(illnessKeyMedication, "");
    }

    /**
     * Stores the trimmed text under currentKey, then compares currentKey with each row's tag to
     * find which row displays it. For example, after tapping ilness_two, the second row's tag
     * matches and only illnessTwoTv is updated. This relies on currentKey having been set by a row
     * tap.
     */
    private void saveSymptom() {
        String symptom = symptomEt.getText().toString().trim();
        illnessValues.put(currentKey, symptom);
        String illOneKey = (String) illnessOneTv.getTag();
        String illTwoKey = (String) illnessTwoTv.getTag();
        String illThreeKey = (String) illnessThreeTv.getTag();
        if (illOneKey.equals(currentKey)) {
            illnessOneTv.setText(illnessValues.get(currentKey));
        } else if (illTwoKey.equals(currentKey)) {
            illnessTwoTv.setText(illnessValues.get(currentKey));
        } else if (illThreeKey.equals(currentKey)) {
            illnessThreeTv.setText(illnessValues.get(currentKey));
        }
    }

    /**
     * Loads the panel for currentKey: the part before '#' becomes the title, the part after it
     * becomes the hint, and the previously saved text (empty at first) fills the input.
     */
    private void showSymptom() {
        String symptom = illnessValues.get(currentKey);
        // each key holds "title#hint"
        String[] keys = currentKey.split("#");
        String illnessTitle = keys[0];
        String illnessHint = keys[1];
        illnessTitleTv.setText(illnessTitle);
        symptomEt.setHint(illnessHint);
        symptomEt.setText(symptom);
        cancelLayout.setVisibility(View.VISIBLE);

        // Moves the cursor to the end of the loaded text so that typing appends to it.
        symptomEt.setSelection(symptomEt.getText().toString().length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_illness;
    }

    @Override
    public void initData() {

    }

    public void refreshViews() {

    }

    /**
     * Row taps choose which key the panel edits. Close hides the panel without storing the edit,
     * while save commits it before hiding.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_linearlayout:
                finish();
                break;
            case R.id.ilness_one:
                currentKey = illnessKeyMain;
                showSymptom();
                break;
            case R.id.ilness_two:
                currentKey = illnessKeyOther;
                showSymptom();
                break;
            case R.id.ilness_three:
                currentKey = illnessKeyMedication;
                showSymptom();
                break;
            case R.id.close_img:
                cancelLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                saveSymptom();
                cancelLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void bindListeners() {
        backLayout.setOnClickListener(this);
        illnessThreeLayout.setOnClickListener(this);
        illnessTwoLayout.setOnClickListener(this);
        illnessOneLayout.setOnClickListener(this);
        closeImg.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 means photos were picked to add. Only the first returned path is passed
        // through compressImage, a loading dialog is shown, and the result is posted to the upload
        // endpoint with a callback that holds this activity.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            ArrayList<String> urls = data.getStringArrayListExtra("SELECTED_PHOTOS");
            Logger.logInfo(this, "【选择图片结果】" + urls);
            String url = BitmapCompressUtils.compressImage(urls.get(0), null, 0L, 10);
            showDialog();
            HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/index.php?r=patient/common/uploadimg", url, new AddIllnessUploadCallback(this));
        }
        // An edit result hands the full returned list to the adapter's replaceUrls.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_PHOTOS) {
            ArrayList<String> urls = data.getStringArrayListExtra("SELECTED_PHOTOS");
            photoAdapter.replaceUrls(urls);
        }
    }

}
