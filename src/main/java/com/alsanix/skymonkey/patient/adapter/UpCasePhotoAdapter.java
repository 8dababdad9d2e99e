/*
 * Drives a grid of case photos for upload, followed by an add tile that is stored as an
 * empty-string placeholder in `urls`. `refreshItems` keeps at most 30 entries, keeps the
 * placeholder last while there is room, and recomputes `remainingCount`. Tapping the add tile
 * requests camera and storage permissions through `onClick`. The bottom dialog and `openCamera`
 * write the photo file path into fields before launching the camera for a result on the current
 * activity. The list passed to the constructor is kept as `urls` itself, so the caller's list and
 * the grid change together.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.view.ItemAddCasePhotoLayout;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.UpCasePhotoClickListener;
import app.click.UpCasePhotoPermissionCallback;
import app.click.UpCasePhotoCameraClickListener;
import app.click.UpCasePhotoDismissClickListener;
import app.click.UpCasePhotoGuideClickListener;
import app.click.UpCasePhotoPermissionClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 病例照片上传 Adapter
 */

public class UpCasePhotoAdapter extends RecyclerView.Adapter<UpCasePhotoAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Item layouts are tied to the class name, which is why `onCreateViewHolder` ignores
     * `viewType`.
     */
    public static final int ITEM_TYPE_PHOTO = 1;

    /**
     * 相机拍照请求码
     */
    public static final int CAMERA_REQUEST_CODE = 199;
    /**
     * 照片保存地址
     */
    public static String capturedPhotoPath;

    /**
     * 待上传的图片链接
     */
    public ArrayList<String> urls;


    /**
     * 用于占位显示
     */
    public String placeholderUrl;

    /**
     * 是否移除占位数据
     */
    public boolean placeholderRemoved;

    /**
     * Both are set by `openCamera`: the file that will hold the photo and the URI passed to the
     * camera as `EXTRA_OUTPUT`.
     */
    public File captureFile;
    public Uri captureUri;

    /**
     * 最大的图片上传数量
     */
    public static final int MAX_PHOTO_COUNT = 30;

    /**
     * 剩余可添加数量的上限
     */
    public static final int MIN_PHOTO_COUNT = 5;

    /**
     * 剩余 可添加数量
     */
    public int remainingCount;

    public final Activity activity;

    public UpCasePhotoAdapter(ArrayList<String> urls, Activity activity) {
        this.activity = activity;
        initUrls(urls);
    }

    /**
     * Gives code outside the class access to the private `openCamera`.
     */
    public static void startCamera(UpCasePhotoAdapter adapter) {
        adapter.openCamera();
    }

    public static ArrayList<String> urlsOf(UpCasePhotoAdapter adapter) {
        return adapter.urls;
    }

    public static Activity activityOf(UpCasePhotoAdapter adapter) {
        return adapter.activity;
    }

    /**
     * 设置剩余可添加数量
     *
     * @param remainingCount
     */
    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    /**
     * 添加照片
     *
     * @param url
     */
    public void addPhoto(String url) {
        // The "0" and "1" entries are removed only when both are present, before the new photo is
        // added.
        Logger.logInfo(UpCasePhotoAdapter.class.getSimpleName(), "addPhoto");
        if (urls.contains("0") && urls.contains("1")) {
            urls.remove("0");
            urls.remove("1");
        }

        // The placeholder is taken out and put back after the new URL, so the add tile always
        // stays last.
        urls.remove(placeholderUrl);
        urls.add(url);
        urls.add(placeholderUrl);
        refreshItems();
    }

    /**
     * 替换全部图片链接
     */
    public void updateUrls(ArrayList<String> newUrls) {
        Logger.logInfo(UpCasePhotoAdapter.class.getSimpleName(), "updateNewUrls");

        // The notify right after clearing makes the view drop the old rows before the new list is
        // filled.
        urls.clear();
        notifyDataSetChanged();

        // A list of 31 entries loses its last one. The caller's `newUrls` is changed too.
        if (newUrls.size() == MAX_PHOTO_COUNT + 1) {
            newUrls.remove(newUrls.size() - 1);
        }
        urls.addAll(newUrls);

        refreshItems();
    }

    @Override
    public int getItemCount() {
        // Returns 0 while `urls` is still unset, which can happen before `initUrls` has run.
        return urls == null ? 0 : urls.size();
    }

    /**
     * 获取图片总量
     *
     * @return
     */
    public int getPhotoCount() {
        // Counts every entry, including the placeholder and any "0" entries. It is not a count of
        // real photos.
        return urls.size();
    }

    /**
     * 获取照片
     *
     * @return
     */
    public ArrayList<String> getUrls() {
        return urls;
    }

    /**
     * 移除占位控件
     */
    public void removePlaceholder() {
        // `placeholderRemoved` records whether the grid is full: true after removal, and false
        // again in `addPlaceholder`.
        if (urls.contains(placeholderUrl)) {
            placeholderRemoved = true;
            urls.remove(placeholderUrl);
        }
    }

    /**
     * 添加占位控件
     */
    public void addPlaceholder() {
        if (!urls.contains(placeholderUrl)) {
            placeholderRemoved = false;
            urls.add(placeholderUrl);
        }
    }

    /**
     * 刷新item数据
     */
    public void refreshItems() {
        // Worked case: 30 photos plus the placeholder make 31 entries, which is above 30, so the
        // placeholder is removed. 30 photos with no placeholder get one added, making 31, and the
        // trim below removes it again.
        if (getPhotoCount() > MAX_PHOTO_COUNT) {
            removePlaceholder();
        } else {
            addPlaceholder();
        }
        updateRemainingCount();
        // Caps `urls` at 31 entries minus one, keeping the adapter within `MAX_PHOTO_COUNT`.
        if (urls.size() == MAX_PHOTO_COUNT+1){
            urls.remove(urls.size()-1);
        }
        Logger.logInfo(this, "urls"+urls);
        notifyDataSetChanged();
    }

    /**
     * 初始化图片列表
     *
     * @param urls
     */
    private void initUrls(ArrayList<String> urls) {
        this.urls = urls;
        // An empty string marks the add tile, so an empty URL passed to `addPhoto` would match it
        // too.
        placeholderUrl = "";
        addPlaceholder();// 先打个占位符
        Logger.logInfo("UpCasePhotoAdapter", "init");
        refreshItems();

    }

    /**
     * 修改剩余可添加数量
     */
    private void updateRemainingCount() {
        // Entries that are null, empty (the placeholder) or "0" are not counted as photos.
        remainingCount = MIN_PHOTO_COUNT;
        int clinicCount = 0;// 门诊照片数量
        for (int i = 0; i < urls.size(); i++) {
            String itemUrl = urls.get(i);
            if (itemUrl == null || itemUrl.isEmpty() || itemUrl.equals("0")) {
                continue;
            }
            clinicCount++;
        }

        // The result is the smaller of 5 and the free slots. With 10 photos, 30 - 10 = 20, which
        // is above 5, so it gives 5. With 27 photos it gives 3.
        int temp = MAX_PHOTO_COUNT - clinicCount;
        if (temp > remainingCount) {
            remainingCount = MIN_PHOTO_COUNT;
        } else {
            remainingCount = temp;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be an `ItemAddCasePhotoLayout`, because `onBindViewHolder` casts
        // `itemView` to that class.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_case_photo, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemView);
        // Holders are not put back in the recycle pool, so a holder bound to one position is not
        // reused for another.
        viewHolder.setIsRecyclable(false);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Rows at position 30 or later are left unbound.
        if (position >= MAX_PHOTO_COUNT) {
            Logger.logInfo(this, "onBindViewHolder urls.size = " + urls.size());
            return;
        }

        ItemAddCasePhotoLayout item = (ItemAddCasePhotoLayout) holder.itemView;

        String smallUrl = urls.get(position);
        Logger.logInfo(this, "【onBindViewHolder】 smallUrl = " + smallUrl);

        // 设置间距
        ViewGroup.MarginLayoutParams marginLP = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
        // `(position + 1) % 30 == 0` is true only at position 29, the last allowed slot, which
        // gets no right margin. Every other item gets the `dp_10` margin.
        marginLP.rightMargin = UiUtils.getDimenPixelOffset((position + 1) % 30 == 0 ? R.dimen.no_dp : R.dimen.dp_10);
        marginLP.topMargin = UiUtils.getDimenPixelOffset(R.dimen.dp_10);

        item.setUrl(smallUrl);


        // The photo click listener receives the bound position. The add tile shares this adapter's
        // `onClick`.
        item.photoView.setOnClickListener(new UpCasePhotoClickListener(this, position));

        item.addPhotoView.setOnClickListener(UpCasePhotoAdapter.this);

    }


    public void showPhotoDialog() {

        final Dialog dialog = new Dialog(activity, R.style.style_dialog_bottom_pop_up);
        // Touching outside does not close the dialog, so it closes only through its own buttons.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.3f;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The content view is set after `show()`, on the dialog's window.
        dialog.show();

        // 加载 View
        View guide = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_pop_info, null);

        // Every button listener gets both this adapter and the dialog, so each handler can act on
        // the adapter and close the dialog.
        guide.findViewById(R.id.takePhoto).setOnClickListener(new UpCasePhotoCameraClickListener(this, dialog));

        setupDialogClicks(dialog, guide);


        guide.findViewById(R.id.choose_photo_cancle).setOnClickListener(new UpCasePhotoDismissClickListener(this, dialog));

        guide.findViewById(R.id.line_info_web).setOnClickListener(new UpCasePhotoGuideClickListener(this, dialog));

        window.setContentView(guide);
    }

    private void setupDialogClicks(final Dialog dialog, View guide) {
        guide.findViewById(R.id.choosePhoto).setOnClickListener(new UpCasePhotoPermissionClickListener(this, dialog));
    }

    @Override
    public void onClick(View v) {

        // Asks for the camera and both storage permissions together. What happens next is left to
        // the `UpCasePhotoPermissionCallback` built with this adapter.
        PermissionUtil.getPermissionItem(activity)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setCallback(new UpCasePhotoPermissionCallback(this))
                .request();

    }

    /**
     * 打开相机拍照
     */
    private void openCamera() {
        // Without mounted external storage the method returns and no camera is started.
        String storagePath = getStoragePath();
        if (storagePath == null) {
            return;
        }
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 生成照片文件路径
        capturedPhotoPath = storagePath + File.separator + createImageFileName();
        captureFile = new File(capturedPhotoPath);
        // An existing file with the same name is reused. An `IOException` is only printed, and the
        // camera is still launched.
        if (!captureFile.exists()) {
            try {
                captureFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // From API 24, content URIs come from `FileProvider`, and its authority must match a
        // provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            // Android 7.0 起需通过 FileProvider 获取 Uri
            captureUri = FileProvider.getUriForFile(activity, "com.alsanix.skymonkey.patient.ui.view.fleprovider", captureFile);
        } else {
            // 获取文件Uri
            captureUri = Uri.fromFile(captureFile);
        }
        // 添加图片返回地址
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        // The path is also passed as the "camera_path" extra.
        intentFromCapture.putExtra("camera_path", capturedPhotoPath);


        // The broadcast and the camera launch both go through the activity on top of the app's
        // stack, not `activity`, so the result is delivered there.
        MyApp.stackInstance().getCurrentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, captureUri));
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);

    }


    /**
     * 文件命名
     *
     * @return
     */
    private String createImageFileName() {
        long time = System.currentTimeMillis();
        Date d1 = new Date(time);
        // Names are "IMG_", then the date and time to the second, then "jk.jpg". Two captures in
        // the same second get the same name.
        SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String name = format.format(d1);

        return name + "jk.jpg";
    }

    /**
     * 获取手机存储路径
     *
     * @return
     */
    public String getStoragePath() {
        // This returns the external storage root only when the state is MEDIA_MOUNTED, otherwise null.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir == null ? null : sdDir.toString();
    }


    /**
     * Holds no view references of its own. Binding reads `itemView` directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
