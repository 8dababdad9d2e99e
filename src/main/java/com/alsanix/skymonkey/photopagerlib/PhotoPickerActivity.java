/*
 * Lists the gallery's image files newest first in a three-column grid, with an optional camera
 * tile at position 0, and lets the user tick photos up to a maximum. selectedPhotos holds the
 * ticked paths in tap order, and toggle changes it and then refreshes both the grid and the done
 * label. The done button returns RESULT_OK with the ticked paths, a finished capture returns only
 * the new photo, and back returns no data.
 */
package com.alsanix.skymonkey.photopagerlib;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择：列出相册图片（可选拍照），最多选 "MAX_COUNT" 张，完成后把路径放在 "SELECTED_PHOTOS" 中返回。
 * 由 {@link com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent} 打开。
 */
public class PhotoPickerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * PhotoPickerIntent writes these same keys. KEY_SELECTED_PHOTOS matches the result key of
     * PhotoPagerActivity, so both screens' results are read the same way.
     */
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Must match a FileProvider declared in the manifest whose paths cover the pictures folder;
     * otherwise getUriForFile throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.alsanix.skymonkey.patient.ui.view.fleprovider";

    private int maxCount;
    private boolean showCamera;
    private final ArrayList<String> photos = new ArrayList<>();
    private final ArrayList<String> selectedPhotos = new ArrayList<>();
    private TextView doneView;
    private PhotoGridAdapter adapter;
    /**
     * The file the camera app writes to; it survives recreation through the saved state.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        // This activity can be recreated while the camera app is open, so the pending photo path
        // is restored before onActivityResult needs it.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera_file"));
        }
        // Defaults to 9, and 0 or a negative count is raised to 1.
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 9));
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);

        doneView = (TextView) findViewById(R.id.tv_picker_done);
        doneView.setOnClickListener(this);
        findViewById(R.id.iv_picker_back).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_picker_photos);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoGridAdapter();
        recyclerView.setAdapter(adapter);

        loadPhotos();
        updateDone();
    }

    /** 相册中的图片，最新的在前 */
    private void loadPhotos() {
        photos.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                // DATA holds a file path, and rows whose file no longer exists are skipped.
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (path != null && new File(path).exists()) {
                        photos.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            // A failing query, for example without storage permission, leaves the grid empty
            // instead of crashing.
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_picker_done) {
            // Done does nothing when nothing is ticked, and updateDone also disables it then.
            if (!selectedPhotos.isEmpty()) {
                finishWith(selectedPhotos);
            }
        } else if (v.getId() == R.id.iv_picker_back) {
            // Finishing without setResult gives the caller RESULT_CANCELED.
            finish();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private void updateDone() {
        // With 2 of 9 ticked, the label reads 完成(2/9).
        doneView.setText("完成(" + selectedPhotos.size() + "/" + maxCount + ")");
        doneView.setEnabled(!selectedPhotos.isEmpty());
    }

    private void toggle(String path) {
        if (selectedPhotos.contains(path)) {
            selectedPhotos.remove(path);
        } else if (selectedPhotos.size() < maxCount) {
            selectedPhotos.add(path);
        } else {
            // At the limit the toast shows and nothing changes. For example, with maxCount 1 the
            // ticked photo must be unticked before another can be ticked.
            Toast.makeText(this, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        // The whole grid rebinds so every check mark follows the list.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    /** 拍照：照片存到应用的图片目录，拍完直接返回 */
    private void takePhoto() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is not available.
        if (dir == null) {
            Toast.makeText(this, "存储不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the content URI, since it cannot reach the file path
        // itself.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no app to handle the capture intent, startActivityForResult would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or one that wrote no file, keeps the picker open. A new photo is
        // returned alone, and any ticked gallery paths are dropped.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            ArrayList<String> taken = new ArrayList<>();
            taken.add(cameraFile.getAbsolutePath());
            finishWith(taken);
        }
    }

    private class PhotoGridAdapter extends RecyclerView.Adapter<PhotoHolder> {
        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(PhotoHolder holder, int position) {
            // With the camera shown, position 0 is the camera tile and every photo shifts by one,
            // so position 3 shows photos.get(2).
            if (showCamera && position == 0) {
                holder.photoView.setImageResource(android.R.drawable.ic_menu_camera);
                // The check mark's visibility and the click listener are set on every bind,
                // because holders are recycled between the camera tile and photos.
                holder.checkView.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> takePhoto());
                return;
            }
            final String path = photos.get(showCamera ? position - 1 : position);
            Glide.with(PhotoPickerActivity.this).load(new File(path)).centerCrop().into(holder.photoView);
            holder.checkView.setImageResource(android.R.drawable.checkbox_on_background);
            holder.checkView.setVisibility(selectedPhotos.contains(path) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> toggle(path));
        }

        @Override
        public int getItemCount() {
            return photos.size() + (showCamera ? 1 : 0);
        }
    }

    private static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photoView;
        final ImageView checkView;

        PhotoHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_picker_photo);
            checkView = (ImageView) itemView.findViewById(R.id.iv_picker_check);
        }
    }
}
