/*
 * Tracks a list of selected local image paths and uploads them to remote storage through a
 * presenter, recording each path's uploaded key. `paths` is the selection, and `pathResults` maps
 * each selected path to its key, which stays null until that path is uploaded; an optional
 * RecyclerView adapter list is rebuilt from `paths` after every change. `startUpload` sends
 * pending paths one at a time: `uploadNext` hands `currentPath` to the presenter, and the
 * presenter's callbacks (`showFailKey`, `showUploadFailure`, `showStatus`) advance, retry or
 * report progress. `uploadImages` is a separate parallel mode that sets `pathIterator` to null and
 * detects completion by counting results against `uploadCount`. `setPresenterType` must run before
 * `setCallback`.
 */
package com.alsanix.skymonkey.patient.manager;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuArchiveUploadPresenter;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuSupportPresenter;
import com.alsanix.skymonkey.patient.utils.BitmapCompressUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.DataCallback;
import app.chat.media.ImageUploadTask;
import app.patient.business.module.ease.main.contract.qiniu.PhotoCertificationContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 类功能 p_疾病档案 :上传图片 Presenter  支持上传公开 <p>
 */
public class UploadFileHelper implements PhotoCertificationContract.PhotoPickCallback {
    /**
     * Paths still waiting for upload in the current sequential run, walked by `pathIterator`; a
     * path is removed from it once its upload finishes.
     */
    public List<String> pendingPaths;
    /**
     * Remote keys received during the current run only; it is cleared at each start, so keys from
     * earlier runs are not reported again.
     */
    public ArrayList<String> successPaths;
    /**
     * Maps a local path to its remote key; a null or empty value marks a path that still needs
     * uploading.
     */
    public Map<String, String> pathResults;
    public DataCallback callback;
    /**
     * Set only through `setAdapter`; while it is null, `refreshAdapter` does nothing.
     */
    public RecyclerView.Adapter adapter;
    public ArrayList<String> adapterPaths;

    public ArrayList<String> paths = new ArrayList<>();
    public static final String TYPE_ARCHIVE = "archivedata";
    public static final String TYPE_SUPPORT_PUB = "support-pub";
    public String currentPath;
    /**
     * Null selects the parallel mode of `uploadImages`; otherwise it walks `pendingPaths` one
     * upload at a time.
     */
    public ListIterator<String> pathIterator;
    /**
     * Counts failures across the whole run, not per path; it is reset only by `startUpload` and
     * `uploadImages`.
     */
    public int failCount;
    public int successCount;
    /**
     * Batch size for `uploadImages`; a batch is reported when `successCount` plus `failCount`
     * reaches it.
     */
    public int uploadCount;

    public UploadFileHelper() {
        pathResults = new HashMap<>();
    }

    public PhotoCertificationContract.Presenter presenter;
    public static UploadFileHelper instance;

    public static PhotoCertificationContract.Presenter getPresenter(UploadFileHelper helper) {
        return helper.presenter;
    }

    /**
     * Lazily created shared helper; its paths, map and callback persist between users until
     * `resetInstance` clears the reference.
     */
    public static UploadFileHelper getInstance() {
        if (instance == null) {
            instance = new UploadFileHelper();
        }
        return instance;
    }

    /**
     * 通过类型设置不同的qibiniu token presenter
     */
    public UploadFileHelper setPresenterType(@NonNull String presenterKey) {
        // An unknown key leaves the current presenter unchanged, which may be null.
        switch (presenterKey) {
            // 疾病档案 上传
            case TYPE_ARCHIVE:
                presenter = new QiNiuArchiveUploadPresenter();
                break;
            // 求救 上传到公开
            case TYPE_SUPPORT_PUB:
                presenter = new QiNiuSupportPresenter();
                break;
            default:
                break;
        }
        return this;
    }

    public List<String> addPath(String path) {
        // Re-adding a path resets its map value to null, so an already uploaded path will be
        // uploaded again; `paths` may then hold it twice.
        if (!TextUtils.isEmpty(path)) {
            paths.add(path);
            pathResults.put(path, null);
        }
        refreshAdapter();
        return paths;
    }

    public void refreshAdapter() {
        if (adapter != null) {
            // The adapter's own list is emptied and refilled from `paths`, so the adapter never
            // shares the `paths` list itself.
            adapterPaths.clear();
            adapter.notifyDataSetChanged();
            adapterPaths.addAll(paths);
            adapter.notifyDataSetChanged();
        }
    }

    public List<String> removePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            // `List.remove` drops only the first occurrence, but the map entry is removed
            // entirely.
            paths.remove(path);
            pathResults.remove(path);
        }
        refreshAdapter();
        return paths;
    }

    public UploadFileHelper setAdapter(RecyclerView.Adapter adapter, @NonNull ArrayList<String> adapterPaths) {
        if (adapterPaths != null) {
            this.adapter = adapter;
            this.adapterPaths = adapterPaths;
        } else {
            throw new IllegalArgumentException("adapterPaths is null");
        }
        return this;
    }

    /**
     * 遍历删除Path里取消选择的图片地址集
     */
    public List<String> removePaths(List<String> needRemovePaths) {
        if (needRemovePaths != null) {
            paths.removeAll(needRemovePaths);
            for (String p : needRemovePaths) {
                pathResults.remove(p);
            }
        }
        refreshAdapter();
        return paths;
    }

    /**
     * 刷新Path里图片地址集
     */
    public List<String> replacePaths(List<String> needRemovePaths) {
        List<String> notFoundPath = new ArrayList<>();
        // For example, with paths [a,b,c] and an argument of [b,d]: `removeAll` succeeds and
        // leaves [a,c], those two are dropped from the map, `paths` becomes [b,d], b keeps any key
        // it already has, and d is added with null.
        if (needRemovePaths != null && needRemovePaths.size() > 0) {
            //移除所有选择的图片地址，剩下未选择的图片地址，（用于从上传map里去掉）
            if (paths.removeAll(needRemovePaths)) {
                notFoundPath.addAll(paths);
            } else {
                // Reached when none of the given paths were selected; each given path then ends up
                // in `notFoundPath` and its old map entry is discarded.
                Logger.logWarn(this, "replaceMultPath 错误  removeAll faild");
                for (String s : needRemovePaths) {
                    //未移除成功的图片地址（用于从上传map里去掉）
                    if (!paths.remove(s)) {
                        notFoundPath.add(s);
                    }
                }
            }
            //刷新选择的图片地址
            paths.clear();
            // The argument becomes the new selection in its own order.
            paths.addAll(needRemovePaths);

            //从上传map里去掉未选择的图片地址
            for (String s : notFoundPath) {
                if (pathResults.containsKey(s)) {
                    pathResults.remove(s);
                }
            }
            // Paths that are already mapped keep their uploaded key, so they are not sent again.
            for (String s : needRemovePaths) {
                if (!pathResults.containsKey(s)) {
                    pathResults.put(s, null);
                }
            }
        }
        refreshAdapter();
        return paths;
    }

    public UploadFileHelper setCallback(@NonNull DataCallback callback) {
        this.callback = callback;
        // `presenter` is dereferenced here, so `setPresenterType` with a known key must be called
        // first.
        presenter.attach(this);
        return this;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public List<String> addPaths(List<String> needPaths) {
        if (needPaths != null) {
            paths.addAll(needPaths);
            for (String p : needPaths) {
                pathResults.put(p, null);
            }
        }
        refreshAdapter();
        return paths;
    }


    public void resetInstance() {
        // Only the static reference is cleared; holders of the old instance keep its state, and
        // the next `getInstance` builds a new one.
        if (instance != null) {
            instance = null;
        }
    }

    private boolean prepareUpload(boolean needTip) {
        //重置上次
        if (needTip) {
            if (successPaths == null) {
                successPaths = new ArrayList<>();
            }
            failCount = 0;
            successPaths.clear();
        }
        // With nothing selected, the callback gets an empty list and no upload starts.
        if (paths == null || paths.size() <= 0) {
            if (callback != null) {
                callback.onList(new ArrayList<String>());
            }
            return false;
        }
        if (pendingPaths == null) {
            pendingPaths = new ArrayList<>();
        }
        pendingPaths.clear();
        // Iterates over the map rather than over `paths`, so upload order follows HashMap order;
        // stale map keys no longer in `paths` and already uploaded paths are skipped.
        for (Map.Entry<String, String> entry : pathResults.entrySet()) {
            if (paths.contains(entry.getKey())) {
                if (TextUtils.isEmpty(entry.getValue())) {
                    pendingPaths.add(entry.getKey());
                }
            }
        }
        // If every path is already uploaded, the iterator is empty and `uploadNext` reports
        // `successPaths` at once.
        pathIterator = pendingPaths.listIterator();
        uploadNext();
        return true;
    }

    public boolean startUpload() {
        return prepareUpload(true);
    }

    /**
     * Uploads one file at a time. The next one starts from showFailKey or showUploadFailure, and
     * successPaths is reported once the iterator is exhausted.
     */
    private void uploadNext() {
        // The null iterator belongs to the parallel mode, where this method is not reached from
        // the callbacks.
        if (pathIterator == null) {
            if (callback != null) {
                callback.onList(successPaths);
            }
        } else if (pathIterator.hasNext()) {
            // Only one upload is in flight at a time; `currentPath` tells the callbacks which
            // local path the result belongs to.
            currentPath = pathIterator.next();
            presenter.upload(currentPath);
        } else {
            if (callback != null) {
                callback.onList(successPaths);
            }
        }
    }

    @Override
    public void showFailKey(final String path) {
        // Handles a finished upload whose remote key is passed as `path`.
        successCount++;
        // In parallel mode, the batch is reported only when successes plus failures equal
        // `uploadCount`; for example, with 3 images, 2 successes and 1 failure, the third result
        // triggers `onList`.
        if (pathIterator == null) {
            Logger.logInfo("UploadFileHelper", path);
            successPaths.add(path);
            pathResults.put(currentPath, path);
            if (callback != null) {
                Log.d("UploadFileHelper", "successCount:" + successCount);
                Log.d("UploadFileHelper", "faildCount:" + failCount);
                Log.d("UploadFileHelper", "upLoadCount:" + uploadCount);
                if (successCount+failCount ==uploadCount) {
                    callback.onList(successPaths);
                }
            }
        } else {
            // Removes the element most recently returned by `next()`, so that path is not visited
            // again.
            pathIterator.remove();
            successPaths.add(path);
            pathResults.put(currentPath, path);
            uploadNext();
        }
    }


    @Override
    public void showUploadFailure(String localPath,String errorDes ) {
        // The sixth failure in a run calls `onComplete` instead of `onList`, and no further upload
        // is started.
        failCount++;
        if (failCount > 5) {
            if (callback != null) {
                callback.onComplete();
            }
        } else {
            if (pathIterator != null) {
                // Stepping back makes the next `next()` return the same path, so the failed file
                // is retried; for example, a path failing 3 times and then succeeding leaves
                // `failCount` at 3.
                pathIterator.previous();
                uploadNext();
            } else if (callback != null && successCount + failCount == uploadCount) {
                callback.onList(successPaths);
            }
        }
    }

    @Override
    public void showStatus(int percent) {
        // Progress is attributed to `currentPath`, which only `uploadNext` sets.
        Logger.logInfo(this,String.format("上传本地路径[%s],上传进度[%d]",currentPath,percent));
        if (callback != null) {
            callback.onItem(currentPath,percent);
        }
    }

    @Override
    public void initView() {

    }

    /**
     * Compresses each image to a file on the calling thread, then submits one ImageUploadTask per index to a
     * new cached pool. All tasks share imageList, which keeps growing while earlier tasks run.
     */
    public void uploadImages(ArrayList<String> imagepath){
        // Counters and `successPaths` are reset so the completion test in the callbacks counts
        // only this batch.
        successCount=0;
        failCount=0;
        pathIterator = null;
        uploadCount=imagepath.size();
        ArrayList<String> imageList= new ArrayList<>();
        if (successPaths == null) {
            successPaths = new ArrayList<>();
        }
        failCount = 0;
        successPaths.clear();
        ExecutorService executorService = Executors.newCachedThreadPool();

        for (int i=0;i<imagepath.size();i++){
            Logger.logInfo("UploadFileHelper","i:"+i);
            Logger.logInfo("UploadFileHelper","imageList.size():"+imagepath.size());
            // Compression runs sequentially on the calling thread; index `i` is filled in
            // `imageList` before task `i` is submitted.
            String compressed = BitmapCompressUtils.compressImage(imagepath.get(i),null,0l,10);
            imageList.add(compressed);
            ImageUploadTask task= new ImageUploadTask(this,imageList,i);
            executorService.execute(task);
        }
    }
}
