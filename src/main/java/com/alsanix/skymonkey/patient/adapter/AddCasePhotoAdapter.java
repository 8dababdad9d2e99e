/*
 * Drives a grid of case photos, at most ten, plus a trailing add-photo placeholder entry, and lets
 * the user take a new photo with the camera. All rows live in the one urls list. setData, addUrl
 * and replaceUrls change that list and then call refreshPlaceholder, which decides whether the
 * placeholder stays and then notifies the RecyclerView. Tapping a cell's add view opens a bottom
 * dialog. Its buttons hand this adapter and the dialog to click listeners, which can reach the
 * private camera launch only through the static startCamera helper.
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

import app.click.AddCasePhotoConfirmClickListener;
import app.click.AddCasePhotoDismissClickListener;
import app.click.AddCasePhotoPickClickListener;
import app.click.AddCasePhotoViewClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AddCasePhotoAdapter extends RecyclerView.Adapter<AddCasePhotoAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult, so the launching activity can tell the camera
     * result apart in onActivityResult.
     */
    public static final int REQUEST_TAKE_PHOTO = 199;
    /**
     * Photos per grid row; onBindViewHolder uses it to drop the right margin on the last cell of
     * each row.
     */
    public static final int COLUMN_COUNT = 5;

    public final Activity activity;
    public ArrayList<String> urls;
    public static final int VIEW_TYPE_PHOTO = 1;
    /**
     * Marker entry kept in urls to render the add-photo cell; removed and re-added by value, so
     * list operations find it with equals.
     */
    public String placeholderUrl;
    /**
     * Set true when removePlaceholder takes the marker out and false when addPlaceholder puts it
     * back.
     */
    public boolean placeholderRemoved;
    /**
     * Static so the path of the photo being taken can be read without a reference to this adapter
     * once the camera returns.
     */
    public static String currentPhotoPath;

    public AddCasePhotoAdapter(ArrayList<String> urls, Activity activity) {
        this.activity = activity;
        setData(urls);
    }

    /**
     * Static accessors let the click listeners built in showPickDialog reach adapter state from
     * outside this class.
     */
    public static Activity getActivity(AddCasePhotoAdapter adapter) {
        return adapter.activity;
    }

    public static ArrayList<String> getUrls(AddCasePhotoAdapter adapter) {
        return adapter.urls;
    }

    /**
     * launchCamera is private, so this is the only route for outside code, such as the take-photo
     * listener, to start the camera.
     */
    public static void startCamera(AddCasePhotoAdapter adapter) {
        adapter.launchCamera();
    }


    /**
     * 调取相机
     */
    public File photoFile;

    /**
     * The name is the literal IMG, then an 8-digit date, an underscore and a 6-digit time, then
     * .jpg. Two shots in the same second therefore share one path.
     */
    private String createImageFileName() {
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String timeStampFormat = format.format(date);
        return timeStampFormat + ".jpg";


    }

    private void launchCamera() {
        String storagePath = getStoragePath();
        // Without mounted external storage there is nowhere to write the file, so the camera is
        // not opened at all.
        if (storagePath == null) {
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        currentPhotoPath = storagePath + File.separator + createImageFileName();
        photoFile = new File(currentPhotoPath);
        // An existing file (same-second name) is reused as it is; a failed create is only printed,
        // and the intent is still sent.
        if (!photoFile.exists()) {
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, "com.alsanix.skymonkey.patient.ui.view.fleprovider", photoFile) : Uri.fromFile(photoFile));
        takePictureIntent.putExtra("camera_path", currentPhotoPath);
        // Both the scan broadcast and the camera launch go through the activity on top of the
        // app's stack, not the adapter's own activity, so the result returns to whichever activity
        // is current.
        MyApp.stackInstance().getCurrentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows here, though the other list methods assume urls is set.
        return urls == null ? 0 : urls.size();
    }

    /**
     * 移除占位符
     */
    public void removePlaceholder() {
        // remove(Object) drops only the first equal entry, so one call clears one marker.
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
     * Counts the placeholder too when it is present.
     */
    public int getUrlCount() {
        return urls.size();
    }

    /**
     * Returns the external storage root only when its state is MEDIA_MOUNTED, and null otherwise;
     * launchCamera treats null as a stop.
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
     * Enforces the ten-entry cap. With 10 photos plus the marker (11 entries), count > 10 removes
     * the marker, leaving 10. With 10 photos and no marker, the marker is added (11), then the
     * size check drops the last entry, the marker, leaving 10. With 9 photos the marker is added
     * and 10 entries stay. It always ends with notifyDataSetChanged.
     */
    public void refreshPlaceholder() {
        if (getUrlCount() > 10) {
            removePlaceholder();
        } else {
            addPlaceholder();
        }
        if (urls.size() == 11) {
            urls.remove(urls.size() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * The placeholder value must be assigned before addPlaceholder runs, since contains and add
     * use it.
     */
    private void setData(ArrayList<String> urls) {
        this.urls = urls;
        placeholderUrl = "";
        addPlaceholder();
        refreshPlaceholder();
    }

    public void showPickDialog() {
        // The dialog is shown before its content view is set, so its window attributes (bottom
        // gravity, full width, 0.3 dim) are already applied when the layout is attached.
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
        takePhoto.setOnClickListener(new AddCasePhotoConfirmClickListener(this, mCameraDialog));
        bindChooseButton(mCameraDialog, root);
        ((TextView) root.findViewById(R.id.choose_photo_cancle)).setOnClickListener(new AddCasePhotoDismissClickListener(this, mCameraDialog));
        win.setContentView(root);
    }

    /**
     * 绑定按钮
     */
    private void bindChooseButton(final Dialog mCameraDialog, View root) {
        TextView choosePhoto = root.findViewById(R.id.choosePhoto);
        choosePhoto.setOnClickListener(new AddCasePhotoPickClickListener(this, mCameraDialog));
    }

    /**
     * 添加一个路径
     */
    public void addUrl(String url) {
        // Moves the marker to the end so the new photo sits before it. For example, 9 photos plus
        // the marker become 9, then 10 photos, then 11 entries with the marker. refreshPlaceholder
        // then drops the marker, leaving 10.
        urls.remove(placeholderUrl);
        urls.add(url);
        urls.add(placeholderUrl);
        refreshPlaceholder();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_case_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Holders are never recycled, so each bind starts from a freshly inflated item and no
        // listener or margin carries over from another position.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    public void replaceUrls(ArrayList<String> urls) {
        // The old rows are cleared and announced first. The incoming list is trimmed from 11 to 10
        // by removing its last element, which changes the caller's list. The marker is then
        // re-evaluated.
        this.urls.clear();
        notifyDataSetChanged();
        if (urls.size() == 11) {
            urls.remove(urls.size() - 1);
        }
        this.urls.addAll(urls);
        refreshPlaceholder();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions past the tenth (index 9) are only logged and left unbound.
        if (position > 9) {
            Logger.logInfo(this, "onBindViewHolder urls.size = " + urls.size());
            return;
        }
        ItemAddCasePhotoLayout casePhotoLayout = (ItemAddCasePhotoLayout) holder.itemView;
        String url = urls.get(position);
        Logger.logInfo(this, "【onBindViewHolder】 smallUrl = " + url);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) casePhotoLayout.getLayoutParams();
        // The cell at position 4 gives (4+1)%5 == 0 and gets no right margin. Position 3 gives
        // 4%5, so it gets dp_10, keeping each 5-cell row flush at its right edge.
        layoutParams.rightMargin = UiUtils.getDimenPixelOffset((position + 1) % COLUMN_COUNT == 0 ? R.dimen.no_dp : R.dimen.dp_10);
        layoutParams.topMargin = UiUtils.getDimenPixelOffset(R.dimen.dp_10);
        casePhotoLayout.setUrl(url);
        // The photo tap listener gets the position; the add-photo view opens the pick dialog via
        // this adapter's onClick.
        casePhotoLayout.photoView.setOnClickListener(new AddCasePhotoViewClickListener(this, position));
        casePhotoLayout.addPhotoView.setOnClickListener(this);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
