/*
 * Receives the list of picture URLs for an appointment case and stores it on the detail fragment,
 * which then builds its pictures from the list. The same list is bound to the fragment's picture
 * RecyclerView through a new ImageViewListAdapter, and item clicks go to an
 * AppointmentCaseItemClickListener. The single-URL result is ignored.
 */
package app.listeners;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.ImageViewListAdapter;
import com.alsanix.skymonkey.patient.ui.fragment.AppointmentCaseDetailFragment;

import java.util.ArrayList;

import app.net.ListResultCallback;

public class AppointmentCaseCallback implements ListResultCallback {
    public final AppointmentCaseDetailFragment fragment;

    public AppointmentCaseCallback(AppointmentCaseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListResult(ArrayList<String> urlList) {
        AppointmentCaseDetailFragment.setPhotoUrls(fragment, urlList);
        AppointmentCaseDetailFragment.callInitPictures(fragment, urlList);
        BaseQuickAdapter<String, BaseViewHolder> imageViewListAdapter = new ImageViewListAdapter(R.layout.item_image_list, urlList);
        // Five columns per row, so seven URLs fill one full row and two cells of a second.
        NonScrollableGridLayoutManager gridLayoutManager = new NonScrollableGridLayoutManager(this, Utils.getApp(), 5);
        fragment.mPictureRecycle.setLayoutManager(gridLayoutManager);
        fragment.mPictureRecycle.setAdapter(imageViewListAdapter);
        imageViewListAdapter.setOnItemClickListener(new AppointmentCaseItemClickListener(this));
    }

    @Override
    public void onResult(String photoUrl) {

    }
}
