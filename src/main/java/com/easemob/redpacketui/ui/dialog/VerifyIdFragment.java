/*
 * Lets the user supply photos of the front and back of an ID card from the camera or the album,
 * and submits both to the presenter for verification. When the state argument is 1, it shows the
 * already-verified layout and asks the presenter for the stored card details instead. Tapping a
 * card image sets isFrontPicture and opens a popup that starts the camera (request 2) or the
 * picker (request 3). onActivityResult loads the chosen image, shows it in the slot isFrontPicture
 * names, stores a saved copy's path, and enables submit once both paths exist. The presenter's
 * success and error callbacks then drive the loading indicator and lock or leave the form.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.redpacketsdk.contract.VerifyIDContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.VerifyIDPresenter;
import com.easemob.redpacketsdk.utils.FileUtil;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.BitmapUtil;
import com.easemob.redpacketui.utils.FastClickUtil;
import com.easemob.redpacketui.widget.PhotoChoicePopup;

import java.io.File;

/**
 * 身份验证Fragment
 */
public class VerifyIdFragment extends BaseFragment2 implements View.OnClickListener,VerifyIDContract.View, HintMessageDialog.OnHintActionListener {
    /**
     * Created on first use and reused for both card sides; its dismiss listener restores the
     * window dimming.
     */
    public PhotoChoicePopup choosePopup;
    /**
     * Chooses which slot the next image result fills. onClick sets it before the popup opens, and
     * onActivityResult reads it when the image comes back.
     */
    public boolean isFrontPicture = true;
    /**
     * Static, so the latest verification outcome is held on the class rather than on one fragment
     * instance.
     */
    public static boolean verifySuccess = false;
    /**
     * Read from the arguments. A value of 1 shows the verified layout, 2 also shows failMessage,
     * and any other value shows a fresh upload form.
     */
    public int verifyState;
    /**
     * Paths of the saved copies, not of the source images. Both stay empty until an image is
     * chosen for that side, and refreshSubmitState needs both non-empty.
     */
    public String frontPicturePath = "";
    public String behindPicturePath = "";

    public String failMessage = "";

    public ImageView frontImageView;
    public ImageView behindImageView;
    public Button submitButton;
    public TextView uploadStateView;
    /**
     * Set by openCamera before the camera starts and read back in onActivityResult, because the
     * camera writes to this file and its result intent is not used for the path.
     */
    public static String currentImagePath = "";

    /**
     * The two argument keys written here are the ones initView reads back.
     */
    public static VerifyIdFragment newInstance(int verifyState ,String failmessage) {
        Bundle args = new Bundle();
        VerifyIdFragment fragment = new VerifyIdFragment();
        args.putInt("args_verify_state", verifyState);
        args.putString("args_verify_fail_message", failmessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    /**
     * Changes the alpha of the whole activity window. It is set to 0.2 while the photo popup is
     * shown and back to 1 when the popup is dismissed.
     */
    public void setWindowAlpha(float alpha) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void showChoosePopup(View v) {
        if (choosePopup == null) {
            choosePopup = new PhotoChoicePopup(context, new View.OnClickListener() {
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_choose_camera) {
                        openCamera();
                    }
                    if (v.getId() == R.id.tv_choose_album) {
                        openAlbum();
                    }
                    // The popup closes after either choice, which fires the dismiss listener and
                    // undims the window.
                    choosePopup.dismiss();
                }
            });
            choosePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }

        // The window is dimmed on every show, including repeat shows of the cached popup, because
        // each dismiss restores it.
        setWindowAlpha(0.2f);
        choosePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if(getArguments() != null) {
            verifyState = getArguments().getInt("args_verify_state");
            failMessage = getArguments().getString("args_verify_fail_message");
        }

        if (verifyState != 1) {
            view.findViewById(R.id.layout_no_verify).setVisibility(View.VISIBLE);
            frontImageView = (ImageView) view.findViewById(R.id.iv_vi_front_picture);
            behindImageView = (ImageView) view.findViewById(R.id.iv_vi_behind_picture);
            submitButton = (Button) view.findViewById(R.id.btn_submit_review);
            uploadStateView = (TextView) view.findViewById(R.id.tv_vi_upload_state);
            // Submit starts disabled. Only refreshSubmitState enables it, once both pictures have
            // been saved.
            submitButton.setEnabled(false);
            submitButton.setOnClickListener(this);
            frontImageView.setOnClickListener(this);
            behindImageView.setOnClickListener(this);
            //被身份验证失败这里需要加载数据并显示。
            if(verifyState == 2){
                uploadStateView.setText(failMessage);
            }

        } else {
            view.findViewById(R.id.layout_no_verify).setVisibility(View.GONE);
            // The card details are filled in later through showIDCardInfo, after getIDCardInfo
            // below returns.
            view.findViewById(R.id.layout_pass_verify).setVisibility(View.VISIBLE);

            ((VerifyIDContract.Presenter)presenter).getIDCardInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_verify_dentity;
    }

    @Override
    public IBasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Starts the camera with request code 2, writing to a new file in the image directory. A null
     * directory means no usable storage, so a toast is shown and nothing starts.
     */
    public void openCamera() {
        Intent intent;
        try {
            File cameraPath = FileUtil.getInstance().getImagePath();

            if(cameraPath == null){
                showToast(context.getString(R.string.error_sd_card));
                return;
            }

            // The directory is created first, since the camera can't write into a folder that
            // doesn't exist.
            if (!cameraPath.exists()) {
                cameraPath.mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(cameraPath, FileUtil.getInstance().createImageName());
            currentImagePath = file.getAbsolutePath();
            Uri uri = Uri.fromFile(file);
            intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 2);
        } catch (ActivityNotFoundException e) {
            // With no camera app installed, the exception is only logged, and both picture slots
            // keep their earlier state.
            e.printStackTrace();
        }
    }

    @Override
    public void onConfirm() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCancel() {

    }

    /**
     * Opens an image picker with request code 3. The chosen item comes back as a URI in the result
     * intent.
     */
    public void openAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 3);
    }

    /**
     * Only ever enables submit and hides the upload-state text. Nothing here disables them again.
     */
    public void refreshSubmitState() {
        if (!TextUtils.isEmpty(frontPicturePath) && !TextUtils.isEmpty(behindPicturePath)) {
            submitButton.setEnabled(true);
            uploadStateView.setVisibility(View.GONE);
        }
    }

    public VerifyIDContract.Presenter<VerifyIDContract.View> newPresenter() {
        return new VerifyIDPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2: 拍照返回
        if (requestCode == 2) {
            if(resultCode == Activity.RESULT_OK){
                // Reads the file that openCamera told the camera to write. The loaded bitmap is
                // then saved again, and that copy's path is what gets submitted.
                Bitmap bitmap = BitmapUtil.loadImage(currentImagePath);
                if(isFrontPicture){
                    frontImageView.setImageBitmap(bitmap);
                    frontPicturePath = BitmapUtil.saveBitmapToSDcard(context, bitmap);
                }else {
                    behindImageView.setImageBitmap(BitmapUtil.loadImage(currentImagePath));
                    behindPicturePath = BitmapUtil.saveBitmapToSDcard(context, bitmap);
                }
                // Runs after either side is filled, so submit becomes available as soon as the
                // second picture arrives.
                refreshSubmitState();
            }
        }
        // 3: 相册选择返回
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }

                Uri selectedImage = data.getData();
                if (!TextUtils.isEmpty(selectedImage.getAuthority())) {
                    Cursor cursor = context.getContentResolver().query(selectedImage,
                            new String[] { MediaStore.Images.Media.DATA }, null, null, null);
                    if (cursor == null) {
                        showToast(context.getString(R.string.error_not_find_picture));
                        return;
                    }
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // The cursor is closed on this early return and after the read below, so no
                    // path leaves it open.
                    if (!cursor.moveToFirst() || columnIndex < 0) {
                        cursor.close();
                        showToast(context.getString(R.string.error_not_find_picture));
                        return;
                    }
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    Bitmap bitmap = BitmapUtil.loadImage(picturePath);
                    if (!isFrontPicture) {
                        behindImageView.setImageBitmap(bitmap);
                        behindPicturePath = BitmapUtil.saveBitmapToSDcard(context, bitmap);
                    } else {
                        frontImageView.setImageBitmap(bitmap);
                        frontPicturePath = BitmapUtil.saveBitmapToSDcard(context, bitmap);
                    }
                } else {
                    Bitmap bitmap = BitmapUtil.loadImage(selectedImage.getPath());
                    if (!isFrontPicture) {
                        behindImageView.setImageBitmap(bitmap);
                        behindPicturePath = BitmapUtil.saveBitmapToSDcard(context, bitmap);
                    } else {
                        frontImageView.setImageBitmap(bitmap);
                        frontPicturePath = BitmapUtil.saveBitmapToSDcard(context, bitmap);
                    }
                }
                refreshSubmitState();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(FastClickUtil.isFastClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_submit_review) {
            ((VerifyIDContract.Presenter)presenter).VerifyID(frontPicturePath, behindPicturePath);
            // The loading indicator stays up until onVerifyIDSuccess or onVerifyIDError hides it.
            showLoading();
        }
        if (id == R.id.iv_vi_front_picture) {
            // The flag is set before the popup opens, so the later result lands on the tapped
            // side.
            isFrontPicture = true;
            showChoosePopup(frontImageView);
        }
        if (id == R.id.iv_vi_behind_picture) {

            isFrontPicture = false;
            showChoosePopup(behindImageView);
        }
    }

    @Override
    public void onIDCardInfoError(String code, String error) {
        showToast(error);
    }

    @Override
    public void onVerifyIDError(String code, String error) {
        // Submit and both picture slots stay enabled on failure, so the user can change pictures
        // and resubmit.
        verifySuccess = false;
        hideLoading();
        showToast(error);
    }

    @Override
    public void onVerifyIDSuccess(String msg) {
        // On success, both pictures and submit are locked, and the button text changes to the
        // review-in-progress message.
        verifySuccess = true;
        hideLoading();
        submitButton.setEnabled(false);
        frontImageView.setClickable(false);
        behindImageView.setClickable(false);
        submitButton.setText(R.string.msg_review_going);

        // Confirming this hint calls onConfirm, which backs out of the screen. onCancel does
        // nothing.
        // The dialog is built and shown only while attached to an activity.
        if (getActivity() != null) {
            HintMessageDialog dialog = HintMessageDialog.newInstance(getString(R.string.upload_success_review_going), 102);
            dialog.setListener(this);
            dialog.show(getActivity().getSupportFragmentManager(), "HintMessageDialog");
        }
    }

    /**
     * Fills the verified layout with the name and card number returned for the getIDCardInfo
     * request made in initView.
     */
    @Override
    public void showIDCardInfo(final String realName, final String IDCard) {
        ((TextView)getView().findViewById(R.id.tv_vi_real_name)).setText(realName);
        ((TextView)getView().findViewById(R.id.tv_vi_id_card)).setText(IDCard);
    }
}
