/*
 * Permission callback used by UpCasePhotoClickListener. On grant, it opens PhotoPagerActivity at
 * that listener's position with deletion shown and the adapter's URLs. The pager is started from
 * the top activity with request code 3, so its result returns there under that code.
 */
package app.click;

import android.content.Intent;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

public class PhotoPagerPermissionCallback implements PermissionUtil.PermissionCallback {
    public final UpCasePhotoClickListener holder;

    public PhotoPagerPermissionCallback(UpCasePhotoClickListener upCasePhotoClickListener) {
        this.holder = upCasePhotoClickListener;
    }

    @Override
    public void onGranted(String[] permission) {
        Intent intent = new Intent(MyApp.mContext, PhotoPagerActivity.class);
        intent.putExtra("current_item", holder.position);
        intent.putExtra("show_delete", true);
        intent.putStringArrayListExtra("photos", UpCasePhotoAdapter.urlsOf(holder.adapter));
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 3);
    }

    /**
     * Denial is ignored, so the pager simply does not open.
     */
    @Override
    public void onDenied(String[] permission) {

    }

}
