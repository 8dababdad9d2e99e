/*
 * Manages a photo-picker grid of up to five images, backed by a URL list whose trailing empty
 * string stands for the "add" slot. addPhoto, replaceUrls and initUrls all finish in
 * refreshPhotoList, which keeps that placeholder last, trims the list and lowers maxCount. Tapping
 * the add slot asks for camera and storage permissions, and a callback is given this adapter.
 * showPickDialog builds a bottom sheet whose buttons get listeners holding the adapter and the
 * dialog. launchCamera writes the photo to a timestamped file on external storage and starts the
 * camera for result code REQUEST_CAMERA from the current activity.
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
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.view.ItemAddCasePhotoLayout;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.JKOrderPhotoClickListener;
import app.click.JKOrderPhotoPermissionCallback;
import app.click.JKOrderPhotoConfirmClickListener;
import app.click.DialogDismissClickListener;
import app.click.JKOrderPhotoPickerClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 类的作用: 图片选择的adapter
 */

public class JKOrderPhotoAdapter extends RecyclerView.Adapter<JKOrderPhotoAdapter.ViewHolder>
  implements View.OnClickListener {

 /**
  * Request code passed to startActivityForResult, so the camera result is matched in the current
  * activity's result callback.
  */
 public static final int REQUEST_CAMERA = 199;
 /**
  * Starts at MAX_PHOTOS. refreshPhotoList only ever lowers it, except for the cap at MAX_PHOTOS,
  * and setMaxCount can set it directly.
  */
 public int maxCount = MAX_PHOTOS;
 /* 最大图片数量 */
 public static final int MAX_PHOTOS = 5;

 public final Activity activity;

 /**
  * The list passed in is kept as is, not copied, so the caller's list gains or loses the
  * placeholder too. A null list is replaced with a new empty one.
  */
 public JKOrderPhotoAdapter(ArrayList<String> urls, Activity activity) {
  this.activity = activity;
  initUrls(urls);
 }

 /**
  * Static entry point for outside listeners to reach the private launchCamera.
  */
 public static void startCamera(JKOrderPhotoAdapter adapter) {
  adapter.launchCamera();
 }

 public static ArrayList urlsOf(JKOrderPhotoAdapter adapter) {
  return adapter.urls;
 }

 public static Activity activityOf(JKOrderPhotoAdapter adapter) {
  return adapter.activity;
 }

 public static final int TYPE_CAMERA = 1;
 /* 图片URL列表 */
 public ArrayList<String> urls;
 /* 占位图片URL */
 public String placeholderUrl;
 /* 占位图是否被移除 */
 public boolean placeholderRemoved;

 /**
  * Set by each launchCamera call, as a content URI on API 24 and above and as a file URI below it.
  */
 public Uri photoUri;

 /**
  * 拍照路径
  */
 public static String cameraPath;
 public File photoFile;

 public void setMaxCount(int maxCount) {
  this.maxCount = maxCount;
 }

 private void initUrls(ArrayList<String> urls) {
  if (urls == null) {//如果传过来的地址为null
   urls = new ArrayList<>();
  }
  this.urls = urls;
  this.placeholderUrl = "";  //占位图，""代表空
  addPlaceholder();
  refreshPhotoList();
 }

 /**
  * 添加占位图
  */
 public void addPlaceholder() {
  // Guarded by contains, so repeated calls never add a second empty entry.
  if (!urls.contains(placeholderUrl)) {
   placeholderRemoved = false;
   urls.add(placeholderUrl);
  }
 }

 /**
  * 移除占位图
  */
 public void removePlaceholder() {
  // remove(Object) drops the first empty string, which is the placeholder while it stays the only
  // empty entry.
  if (urls.contains(placeholderUrl)) {
   placeholderRemoved = true;
   urls.remove(placeholderUrl);
  }
 }

 /**
  * 加入占位图, 修改最大可选数量
  */
 public void refreshPhotoList() {
  // The size counts the placeholder. Five photos plus the placeholder gives 6, and 6 > 5 removes
  // the placeholder, so a full grid has no add slot.
  if (getUrlCount() > MAX_PHOTOS) { //如果个数此时已经大于5
   removePlaceholder();
  } else {
   addPlaceholder();         //加入占位图
  }
  Logger.logInfo("UpCasePhotoAdapter","urls.size():"+urls.size());
  // This is the number of free slots while the placeholder is present. With 0 photos plus the
  // placeholder, 5 - 1 + 1 = 5; with 4 photos plus the placeholder, 5 - 5 + 1 = 1.
  int maxTmp=MAX_PHOTOS-urls.size()+1;
  if (maxTmp<maxCount) {//取较小值
   maxCount = maxTmp;
  }
  if (maxCount>=MAX_PHOTOS) {
   maxCount=MAX_PHOTOS;
  }
  // This catches six real photos from replaceUrls: the placeholder removal above finds nothing, so
  // the last photo is dropped to keep five.
  if (urls.size()==MAX_PHOTOS+1) {//图片大于5张，之后应为6张，需消除占位图
   urls.remove(urls.size()-1);
  }
  notifyDataSetChanged();
 }

 /**
  * 获取图片数量
  */
 public int getUrlCount() {
  return urls.size();
 }

 public ArrayList<String> getUrls() {
  return urls;
 }

 @Override
 public int getItemCount() {
  // Counts the placeholder, so an empty grid still shows one add cell.
  return urls == null ? 0 : urls.size();
 }

 /**
  * 创建VIewHolder 加载对应Item（Item是占位图 或者 图片）
  *
  * @param parent
  * @param viewType
  * @return
  */
 @Override
 public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  View view = LayoutInflater.from(parent.getContext())
    .inflate(R.layout.item_add_case_photo, parent, false);
  ViewHolder viewHolder = new ViewHolder(view);
  // Holders are kept out of the recycled pool, so each position is bound on a holder of its own.
  viewHolder.setIsRecyclable(false);
  return viewHolder;
 }


 /**
  * 当新照片到到来的时候更改列表
  */
 public void addPhoto(String imageUrl) {
  // Removing the placeholder and adding it again after the new URL keeps the add slot last.
  // refreshPhotoList then removes it again if this photo makes five.
  this.urls.remove(this.placeholderUrl);
  urls.add(imageUrl);
  urls.add(placeholderUrl);
  refreshPhotoList();
 }

 public void replaceUrls(ArrayList<String> addUrls) {
  // The notify between clear and addAll makes the list draw empty first. refreshPhotoList then
  // appends the placeholder and redraws.
  urls.clear();
  this.notifyDataSetChanged();
  urls.addAll(addUrls);
  refreshPhotoList();

 }

 /**
  * 每个item的布局实现
  *
  * @param holder
  * @param position
  */
 @Override
 public void onBindViewHolder(ViewHolder holder, int position) {
  // The row layout's root must be an ItemAddCasePhotoLayout, or this cast fails.
  ItemAddCasePhotoLayout view = (ItemAddCasePhotoLayout) holder.itemView;

  String smallUrl = urls.get(position);  //获取小图地址
  Logger.logInfo(this, "【onBindViewHolder】 smallUrl = " + smallUrl);

  ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
  // Five cells make a row, so every fifth cell has no right margin. Position 4 gives (4+1) % 5 ==
  // 0 and no margin, while position 2 gives a 10dp margin.
  params.rightMargin =
    UiUtils.getDimenPixelOffset((position + 1) % MAX_PHOTOS == 0 ? R.dimen.no_dp : R.dimen.dp_10);//每五张为一行，行尾不留间隔
  params.topMargin = UiUtils.getDimenPixelOffset(R.dimen.dp_10);

  //处理数据
  view.setUrl(smallUrl);

  // The add button uses the adapter itself as its listener, which leads to onClick below.
  view.addPhotoView.setOnClickListener(this);//添加按钮的监听

  // The photo listener is given the bound position, so it refers to the URL at that index when
  // clicked.
  view.photoView.setOnClickListener(new JKOrderPhotoClickListener(this, position));
 }

 /**
  * 添加照片
  *
  * @param v
  */
 @Override
 public void onClick(View v) {
  // Requests camera access together with external-storage read and write. What happens on grant or
  // denial is up to the callback, which is given this adapter.
  PermissionUtil.getPermissionItem(activity).addPermission(Manifest.permission.CAMERA)
    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) //申请拍照权限和SD卡读写权限
    .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    .setCallback(new JKOrderPhotoPermissionCallback(this)).request();
 }


 /**
  * item的缓存，用来复用
  */
 public static class ViewHolder extends RecyclerView.ViewHolder {
  public ViewHolder(View itemView) {
   super(itemView);
  }
 }

 /**
  * 选择图片的弹窗
  */
 public void showPickDialog() {
  // Touching outside does not close the dialog, so it closes only through its own buttons.
  final Dialog dialog = new Dialog(activity, R.style.style_dialog_bottom_pop_up);//这样就会显示点击后弹窗下面的那一小部分，很像menu
  dialog.setCanceledOnTouchOutside(false);
  Window window = dialog.getWindow();
  //设置 Window 的样式
  window.setGravity(Gravity.BOTTOM);        //设置出现的位置
  window.getDecorView().setPadding(0, 0, 0, 0);    //设置 padding
  WindowManager.LayoutParams params = window.getAttributes();
  params.gravity = Gravity.BOTTOM;
  params.dimAmount = 0.3f;
  // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet sized to its content at
  // the bottom.
  params.width = -1; //fill_parent   设置窗口宽
  params.height = -2; //wrap_content    设置窗口高
  window.setAttributes(params);
  dialog.show();
  View diaview = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_pop_up_photo, null);

  TextView takePhoto = (TextView) diaview.findViewById(R.id.takePhoto);
  // Each button listener gets the dialog along with the adapter, so it can act on the dialog when
  // tapped.
  takePhoto.setOnClickListener(new JKOrderPhotoConfirmClickListener(this, dialog));

  //设置 choosePhoto 的监听器
  setupDialogButtons(dialog, diaview);

  TextView choose_photo_cancel = (TextView) diaview.findViewById(R.id.choose_photo_cancle);
  choose_photo_cancel.setOnClickListener(new DialogDismissClickListener(this, dialog));
  // The content view is set after show, on the dialog's window.
  window.setContentView(diaview);
 }

 private void setupDialogButtons(Dialog dialog, View view) {
  //从相册选取
  TextView choosePhoto = (TextView) view.findViewById(R.id.choosePhoto);
  choosePhoto.setOnClickListener(new JKOrderPhotoPickerClickListener(this, dialog));
 }

 /**
  * 拍照
  */
 private void launchCamera() {
  Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//开启照相机
  //   保存的图片名字以时间区分，防止覆盖
  String absPath = getStorageDir();
  // If external storage is not mounted there is no directory, and the method returns without
  // starting the camera.
  if (absPath == null) {
   return;
  }
  cameraPath = absPath + File.separator + createImageFileName();
  photoFile = new File(cameraPath);
  // If createNewFile fails, the error is only printed and the camera is still launched with this
  // path.
  if (!photoFile.exists()) {
   try {
    photoFile.createNewFile();
   } catch (IOException e) {
    e.printStackTrace();
   }
  }
  // On API 24 and above a FileProvider content URI is used; its authority string must match a
  // provider declared by the app.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
   //para1: 上下文对象，para2: provider的authorities属性的值， para3: 图片保存路径
   photoUri = FileProvider.getUriForFile(activity, "com.alsanix.skymonkey.patient.ui.view.fleprovider", photoFile);
  } else {
   photoUri = Uri.fromFile(photoFile);
  }
  // EXTRA_OUTPUT makes the camera write the full image to photoUri, and the path is also attached
  // as "camera_path".
  intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
  intent.putExtra("camera_path", cameraPath);    //添加路径给消息
  Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);//通知媒体库扫描新创建的图片
  // The media-scan broadcast is sent before the camera runs, so it covers the file as it is at
  // that moment.
  MyApp.stackInstance().getCurrentActivity().sendBroadcast(intent2);    //发送广播
  // The result goes to whichever activity MyApp reports as current, not necessarily the stored
  // activity field.
  MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, REQUEST_CAMERA);
 }

 /**
  * Returns the external storage root as a string, or null when the state is anything other than
  * MEDIA_MOUNTED.
  */
 public String getStorageDir() {
  File parentFile = null;
  if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
   parentFile = Environment.getExternalStorageDirectory();
  }
  return parentFile == null ? null : parentFile.toString();
 }


 private String createImageFileName() {
  // 照片以当前时间数字串命名，确保每一张照片名称不同
  Date date = new Date(System.currentTimeMillis());
  // The name is "IMG_" plus date and time digits down to the second, then "jk.jpg" with no
  // separator. Two captures in the same second get the same name and share one file.
  SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
  String fileName = dateFormat.format(date);
  return fileName + "jk.jpg";
 }


}
