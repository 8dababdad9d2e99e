/*
 * Lists patients' evaluations of a doctor in a RecyclerView. Each row's views are found once in
 * the static ViewHolder. onBindViewHolder then fills disease, content, masked patient name, date
 * and a star rating from the evaluation at that position. clear empties the caller's list in
 * place, and getEvaluates returns that same list.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.ExpertsDetailEntity;
import com.alsanix.skymonkey.patient.ui.view.MyRatingBar;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.util.List;

public class DoctorEvauatesAdapter extends RecyclerView.Adapter<DoctorEvauatesAdapter.ViewHolder> {
	public List<ExpertsDetailEntity.DataBean.EvaluatesBean> evaluates = null;

	public DoctorEvauatesAdapter(List<ExpertsDetailEntity.DataBean.EvaluatesBean> evaluates) {
		this.evaluates = evaluates;
	}

	public void clear() {
		if (evaluates != null) {
			evaluates.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Every row gets the same small top margin, set before the null check so even a skipped
		// row keeps the spacing.
		RecyclerView.LayoutParams itemLp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
		itemLp.topMargin = UiUtils.getDimenPixelOffset(R.dimen.def_small_margin_5);
		holder.itemView.setLayoutParams(itemLp);

		ExpertsDetailEntity.DataBean.EvaluatesBean evaluatesBean = evaluates.get(position);
		// A null entry is skipped, leaving that row's text and rating views as inflated.
		if (evaluatesBean == null) {
			return;
		}
		long createTime = evaluatesBean.getCreateTime();
		String content = evaluatesBean.getContent();
		double score = evaluatesBean.getScore();
		String userName = evaluatesBean.getUserName();
		ViewHolder.getDiseaseView(holder).setText("确认疾病：" + evaluatesBean.getDisease());
		// The content view is hidden when there is no text. bindTextAndVisibility then receives
		// the text along with the value 2 and the more-icon view.
		if (!TextUtils.isEmpty(content)) {
			ViewHolder.getContentView(holder).setVisibility(View.VISIBLE);
		} else {
			ViewHolder.getContentView(holder).setVisibility(View.GONE);
		}
		UiUtils.bindTextAndVisibility(ViewHolder.getContentView(holder), content, 2,
				ViewHolder.getMoreIcon(holder));
		// The user name passes through maskAllButFirst before it is shown behind the patient
		// label.
		ViewHolder.getPatientView(holder).setText("患者：" + UiUtils.maskAllButFirst(userName));
		ViewHolder.getTimeView(holder).setText(DateUtil.formatDate(createTime));
		// The score is rounded half up to whole stars by adding 0.5 and truncating: 3.5 gives 4,
		// 3.4 gives 3.
		ViewHolder.getRatingBar(holder).setCountSelected((int) (score + 0.5));
	}

	@Override
	public int getItemCount() {
		return evaluates == null ? 0 : evaluates.size();
	}

	public List<ExpertsDetailEntity.DataBean.EvaluatesBean> getEvaluates() {
		return evaluates;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemViewgroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_experts_details, parent, false);
		return new ViewHolder(itemViewgroup);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView diseaseView, patientView, contentView, timeView;
		public ImageView moreIcon;
		public MyRatingBar ratingBar;

		public ViewHolder(View itemView) {
			super(itemView);
			initViews();
			// Marked not recyclable, so a holder is not reused for another position. Visibility
			// and text state set during binding therefore never carries over to a different
			// evaluation.
			this.setIsRecyclable(false);
		}


		public static ImageView getMoreIcon(ViewHolder holder) {
			return holder.moreIcon;
		}

		public static TextView getDiseaseView(ViewHolder holder) {
			return holder.diseaseView;
		}

		public static TextView getPatientView(ViewHolder holder) {
			return holder.patientView;
		}

		public static TextView getContentView(ViewHolder holder) {
			return holder.contentView;
		}

		public static TextView getTimeView(ViewHolder holder) {
			return holder.timeView;
		}

		public static MyRatingBar getRatingBar(ViewHolder holder) {
			return holder.ratingBar;
		}

		/**
		 * The layout ids are resolved once here; the static getters return these fields, so
		 * binding does no further view lookups.
		 */
		private void initViews() {
			diseaseView = (TextView) itemView.findViewById(R.id.tv_ji_bing);
			moreIcon = (ImageView) itemView.findViewById(R.id.iv_show_more);
			ratingBar = (MyRatingBar) itemView.findViewById(R.id.rating_pj);
			contentView = (TextView) itemView.findViewById(R.id.tv_pj_detail);
			patientView = (TextView) itemView.findViewById(R.id.tv_hz);
			timeView = (TextView) itemView.findViewById(R.id.tv_ev_time);
		}
	}
}
