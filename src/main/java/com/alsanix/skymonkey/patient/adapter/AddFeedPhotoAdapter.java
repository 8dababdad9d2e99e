/*
 * Drives a grid of feed photos, at most five, plus a trailing add-photo placeholder, and starts
 * the camera for new shots. Rows come from the single urls list. setData, addUrl and replaceUrls
 * change it and then call refreshPlaceholder, which keeps or drops the placeholder and notifies
 * the view. Tapping a cell's add view opens a bottom dialog, whose buttons pass this adapter and
 * the dialog to click listeners. The take-photo listener can only start the camera through the
 * static startCamera helper.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.view.ItemAddCasePhotoLayout;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.AddFeedPhotoConfirmClickListener;
import app.click.AddFeedPhotoDismissClickListener;
import app.click.AddFeedPhotoPickClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AddFeedPhotoAdapter extends RecyclerView.Adapter<AddFeedPhotoAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Request code used with startActivityForResult so the current activity can recognise the
     * camera result.
     */
    public static final int REQUEST_TAKE_PHOTO = 199;
    /**
     * Cells per row; the last cell of each row loses its right margin in onBindViewHolder.
     */
    public static final int COLUMN_COUNT = 5;

    public final Activity activity;
    public ArrayList<String> urls;
    public static final int ITEM_TYPE_PHOTO = 1;
    /**
     * Marker entry that renders the add-photo cell; it is matched by equals when added or removed.
     */
    public String placeholderUrl;
    public boolean placeholderRemoved;
    /**
     * Static so the capture path is readable without this adapter instance after the camera
     * activity returns.
     */
    public static String currentPhotoPath;
    /**
     * The URI handed to the camera as EXTRA_OUTPUT, kept on the adapter after launch.
     */
    public Uri photoUri;


    public AddFeedPhotoAdapter(ArrayList<String> urls, Activity activity) {
        this.activity = activity;
        setData(urls);
    }

    /**
     * launchCamera is private; outside code such as the take-photo listener goes through this
     * helper.
     */
    public static void startCamera(AddFeedPhotoAdapter adapter) {
        adapter.launchCamera();
    }

    public static Activity getActivity(AddFeedPhotoAdapter adapter) {
        return adapter.activity;
    }


    /**
     * 调取相机
     */
    public File photoFile;

    /**
     * The name is IMG, then an 8-digit date, an underscore, a 6-digit time and the suffix jk.jpg.
     * Two shots in the same second share one path.
     */
    private String createImageFileName() {
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String timeStampFormat = format.format(date);
        return timeStampFormat + "jk.jpg";


    }

    private void launchCamera() {
        String storagePath = getStoragePath();
        // No mounted external storage means no target file, so the camera is not launched.
        if (storagePath == null) {
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        currentPhotoPath = storagePath + "/" + createImageFileName();
        photoFile = new File(currentPhotoPath);
        // A file that already exists is reused. A create failure is only printed and the launch
        // goes on.
        if (!photoFile.exists()) {
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            photoUri = FileProvider.getUriForFile(activity, "com.alsanix.skymonkey.patient.ui.view.fleprovider", photoFile);
        } else {//否则使用Uri.fromFile(file)方法获取Uri
            photoUri = Uri.fromFile(photoFile);
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        takePictureIntent.putExtra("camera_path", currentPhotoPath);
        // Both calls use the activity on top of the app's stack, so the camera result goes to
        // whichever activity is current, not necessarily the adapter's own.
        MyApp.stackInstance().getCurrentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows; setData already replaces null with an empty list.
        return urls == null ? 0 : urls.size();
    }

    /**
     * 移除占位符
     */
    public void removePlaceholder() {
        // remove(Object) deletes only the first equal entry.
        if (urls.contains(placeholderUrl)) {
            placeholderRemoved = true;
            urls.remove(placeholderUrl);
        }
    }

    @Override
    public void onClick(View v) {
        showPickDialog();
    }

    /**
     * Includes the placeholder when present.
     */
    public int getUrlCount() {
        return urls.size();
    }

    /**
     * External storage root when mounted, otherwise null, which launchCamera treats as a stop.
     */
    public String getStoragePath() {
        //判断外部存储媒体是否已经挂载
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);//判断sd卡是否挂载
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdDir == null ? null : sdDir.toString();
    }


    public ArrayList<String> getUrls() {
        return urls;
    }


    public void addPlaceholder() {
        if (!urls.contains(placeholderUrl)) {
            placeholderRemoved = false;
            urls.add(placeholderUrl);
        }
    }

    /**
     * Caps the list at five entries. With 5 photos plus the marker (6), count > 5 removes the
     * marker, leaving 5. With 5 photos and no marker, the marker is added (6), then the size check
     * removes the last entry, the marker. With 4 photos the marker is added and 5 entries stay.
     */
    public void refreshPlaceholder() {
        if (getUrlCount() > 5) {
            removePlaceholder();
        } else {
            addPlaceholder();
        }
        if (urls.size() == 6) {
            urls.remove(urls.size() - 1);
        }
        Logger.logInfo(this, "urls" + urls);
        Logger.logInfo(this, "urls" + urls);
        notifyDataSetChanged();
    }

    private void setData(ArrayList<String> urls) {
        // A null list becomes a fresh empty list, so the adapter always has a list to mutate; the
        // placeholder value is set before addPlaceholder uses it.
        this.urls = urls == null ? new ArrayList<>() : urls;
        placeholderUrl = "";
        addPlaceholder();
        refreshPlaceholder();
    }

    public void showPickDialog() {
        // The dialog is shown before its layout is attached. The bottom gravity, full width and
        // 0.3 dim are set on its window first.
        final Dialog mCameraDialog = new Dialog(activity, R.style.style_dialog_bottom_pop_up);
        mCameraDialog.setCanceledOnTouchOutside(false);
        Window win = mCameraDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.3f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //高度
        win.setAttributes(lp);
        mCameraDialog.show();
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_pop_up_photo, null);
        TextView takePhoto = root.findViewById(R.id.takePhoto);
        takePhoto.setOnClickListener(new AddFeedPhotoConfirmClickListener(this, mCameraDialog));
        bindChooseButton(mCameraDialog, root);
        ((TextView) root.findViewById(R.id.choose_photo_cancle)).setOnClickListener(new AddFeedPhotoDismissClickListener(this, mCameraDialog));
        win.setContentView(root);
    }

    /**
     * 绑定按钮
     */
    private void bindChooseButton(final Dialog mCameraDialog, View root) {
        TextView choosePhoto = root.findViewById(R.id.choosePhoto);
        choosePhoto.setOnClickListener(new AddFeedPhotoPickClickListener(this, mCameraDialog));
    }

    /**
     * 添加一个路径
     */
    public void addUrl(String url) {
        // Keeps the marker last: 4 photos plus the marker become 4, then 5 photos, then 6 entries
        // with the marker. refreshPlaceholder then removes the marker, leaving 5.
        urls.remove(placeholderUrl);
        urls.add(url);
        urls.add(placeholderUrl);
        refreshPlaceholder();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_case_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Holders are not recycled, so each position binds to a freshly inflated item.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    /**
     * Clears and notifies first, then copies the new entries. Unlike the case adapter, there is no
     * trimming here, so refreshPlaceholder's checks are the only cap.
     */
    public void replaceUrls(ArrayList<String> urls) {
        this.urls.clear();
        notifyDataSetChanged();
        this.urls.addAll(urls);
        refreshPlaceholder();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemAddCasePhotoLayout casePhotoLayout = (ItemAddCasePhotoLayout) holder.itemView;
        String url = urls.get(position);
        Logger.logInfo(this, "【onBindViewHolder】 smallUrl = " + url);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) casePhotoLayout.getLayoutParams();
        layoutParams.rightMargin = UiUtils.getDimenPixelOffset((position + 1) % COLUMN_COUNT == 0 ? R.dimen.no_dp : R.dimen.dp_10);
        layoutParams.topMargin = UiUtils.getDimenPixelOffset(R.dimen.dp_10);
        casePhotoLayout.setUrl(url);
        // Only the add-photo view gets a listener, which opens the pick dialog through onClick;
        // photo cells have no tap handler here.
        casePhotoLayout.addPhotoView.setOnClickListener(this);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
