/*
 * Fills the activity's autoFlow view with doctor label items and then shows it. After reset, it
 * picks one of three layouts: a capped row ending in an ellipsis when autoFlow reports overflow, a
 * single placeholder when there are no labels, or one item per label.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;

import java.util.List;

public class DoctorLabelRunnable implements Runnable {

	 public DoctorLabelRunnable(NewDoctorDetailInfoActivity newDoctorDetailInfoActivity, List list) {

		 activity = newDoctorDetailInfoActivity;
		 labels = list;
	 }

	 public final List labels;
	 public final NewDoctorDetailInfoActivity activity;

	 @Override public void run() {

		 activity.autoFlow.reset();
		 Log.d("HomePageActivity", "autoFlow.mViewCount:" + activity.autoFlow.mViewCount);
		 if (activity.autoFlow.isOverflow()) {
			 // mViewCount items are added and the last one becomes "...", so labels 0 to
			 // mViewCount-2 are used; with mViewCount 4 that is labels 0, 1, 2 and then "...".
			 // labels must hold at least that many entries.
			 for (int i = 0; i < activity.autoFlow.mViewCount; i++) {
				 View labelLay = LayoutInflater.from(activity).inflate(R.layout.item_label_good_at, null);
				 TextView labelTv = labelLay.findViewById(R.id.label_tv);
				 if (i == activity.autoFlow.mViewCount - 1) {
					 labelTv.setText("...");
				 } else {
					 // labels is a raw List, so an element that is not a CharSequence throws
					 // ClassCastException here.
					 labelTv.setText((CharSequence) labels.get(i));
				 }
				 activity.autoFlow.addView(labelLay);
			 }
		 } else {
			 if (labels == null || labels.size() < 1) {
				 View labelLay = LayoutInflater.from(activity).inflate(R.layout.item_label_good_at, null);
				 TextView labelTv = labelLay.findViewById(R.id.label_tv);
				 // Placeholder text meaning the doctor has not filled this in yet.
				 labelTv.setText("医生尚未填写");
				 activity.autoFlow.addView(labelLay);
			 } else {
				 for (int i = 0; i < labels.size(); i++) {
					 View labelLay = LayoutInflater.from(activity).inflate(R.layout.item_label_good_at, null);
					 TextView labelTv = labelLay.findViewById(R.id.label_tv);
					 labelTv.setText((CharSequence) labels.get(i));
					 activity.autoFlow.addView(labelLay);
				 }
			 }
		 }
		 activity.autoFlow.setVisibility(View.VISIBLE);

	 }
 }
