/*
 * Renders the discover conversation list, choosing one of five row layouts from each item's type.
 * Types 0 and 1 are group chats showing the group name and member avatars, while -1, -2 and -3 are
 * fixed system entries with their own icon and title. Each bind sets the top margin, attaches an
 * unread badge from a per-index cache, loads avatars, then fills title, last message and time. A
 * row's view tag holds the badge it carries, so a recycled row can drop that badge before a new
 * one is bound.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.easeui.utils.EaseSmileUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DiscoverListEntity;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.ui.view.BadgeView;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.time.MessageDateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverListAdapter extends BaseMultiItemQuickAdapter<DiscoverListEntity.Item, BaseViewHolder> {

	/**
	 * Badges keyed by the item's index in the data; one is created on the first bind of an index
	 * and reused afterwards. None is ever removed, so entries for vanished positions stay in the
	 * map.
	 */
	public Map<Integer, BadgeView> badgeViews = new HashMap<>();

	public DiscoverListAdapter(List<DiscoverListEntity.Item> data) {
		super(data);
		addItemType(0, R.layout.item_discover_single);
		addItemType(1, R.layout.item_discover_three);
		addItemType(-1, R.layout.item_discover_jk_helper);
		addItemType(-2, R.layout.item_discover_service_notif);
		addItemType(-3, R.layout.item_discover_account_notif);
	}

	@Override
	public void convert(BaseViewHolder helper, DiscoverListEntity.Item item) {
		View convertView = helper.getConvertView();
		Object tag = convertView.getTag();
		// The row may have been showing another position; its old badge is detached so one badge
		// is not left on two rows.
		if (tag instanceof BadgeView) {
			BadgeView badgeView = (BadgeView) tag;
			badgeView.unbind();
		}
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) convertView
				.getLayoutParams();
		// Only the first item gets a 10 dp gap above it; the others are reset to zero because a
		// reused view may still carry that margin.
		if (getData().indexOf(item) == 0) {
			layoutParams.topMargin = UiUtils.dpToPx(10);
		} else {
			layoutParams.topMargin = 0;
		}
		convertView.setLayoutParams(layoutParams);

		int itemType = item.getItemType();
		String chatterName = null;
		int newMsgCount = item.getNewMsgCount();

		int indexOf = getData().indexOf(item);

		if (badgeViews.get(indexOf) == null) {
			badgeViews.put(indexOf, new BadgeView(helper.getConvertView().getContext()));
		}

		BadgeView badgeView = badgeViews.get(indexOf);
		badgeView.setBadgeNumber(newMsgCount);

		if (newMsgCount != 0) {
			// Layouts that contain a null_dependent view anchor the badge there; the others anchor
			// it on the first avatar.
			if (helper.getView(R.id.null_dependent) == null) {
				badgeView.bindTarget(helper.getView(R.id.avatar_1));
			} else {
				badgeView.bindTarget(helper.getView(R.id.null_dependent));
			}
		} else {
			badgeView.unbind();
		}
		convertView.setTag(badgeView);

		ImageView imageView = null;
		// A missing or too-short member list throws inside this block, for example two members in
		// a three-avatar row. The catch stops avatar loading there, and the rest of convert still
		// runs.
		try {
			List<SimpleUser> members = item.getMembers();
			imageView = (ImageView) helper.getView(R.id.avatar_1);
			if (imageView != null) {
				SimpleUser simpleUser = members.get(0);
				// Type 0 rows pass an extra argument 4 to the loader; the other types use the
				// overloads without it.
				if (itemType != 0) {
					// Members of type "00" get the name-and-sex avatar call; other members load
					// from the image alone.
					if ("00".equals(simpleUser.type)) {
						AvatarLoadUtil.loadAvatar(simpleUser.name, simpleUser.sex, imageView,
								simpleUser.image);
					} else {
						AvatarLoadUtil.loadAvatar(imageView, simpleUser.image);
					}
				} else {
					if ("00".equals(simpleUser.type)) {
						AvatarLoadUtil.loadAvatar(simpleUser.name, simpleUser.sex, imageView,
								simpleUser.image, 4);
					} else {
						AvatarLoadUtil.loadAvatar(imageView, simpleUser.image, 4);
					}
				}
			}
			ImageView secondImageView = (ImageView) helper.getView(R.id.avatar_2);
			if (secondImageView != null) {
				SimpleUser simpleUser = members.get(1);
				if ("00".equals(simpleUser.type)) {
					AvatarLoadUtil.loadAvatar(simpleUser.name, simpleUser.sex, secondImageView,
							simpleUser.image);
				} else {
					AvatarLoadUtil.loadAvatar(secondImageView, simpleUser.image);
				}
			}
			ImageView thirdImageView = (ImageView) helper.getView(R.id.avatar_3);
			if (thirdImageView != null) {
				SimpleUser simpleUser = members.get(2);
				if ("00".equals(simpleUser.type)) {
					AvatarLoadUtil.loadAvatar(simpleUser.name, simpleUser.sex, thirdImageView,
							simpleUser.image);
				} else {
					AvatarLoadUtil.loadAvatar(thirdImageView, simpleUser.image);
				}
			}
		} catch (Exception ignored) {
		}

		String lastMsgContent = item.getLastMsgContent();
		switch (itemType) {
			case 0:
			case 1:
				chatterName = item.getImGroupName();
				break;
			// System entries overwrite whatever was loaded into the first avatar slot with a fixed
			// icon, and use a fixed title.
			case -1:
				if (imageView != null) {
					imageView.setImageResource(R.drawable.assistant_9k);
				}
				chatterName = "9K助手";
				break;
			case -2:
				if (imageView != null) {
					imageView.setImageResource(R.drawable.service_notification);
				}
				chatterName = "服务通知";
				break;
			case -3:
				if (imageView != null) {
					imageView.setImageResource(R.drawable.balance_change);
				}
				chatterName = "余额变动";
				break;
		}
		if (!TextUtils.isEmpty(chatterName)) {
			helper.setText(R.id.tv_title, chatterName);
		} else {
			helper.setText(R.id.tv_title, "");
		}
		// Text flagged by containsInvalidXmlChar goes through the smiley converter and is set as
		// spannable text. Other text is shown as is, except content containing "jkgj-im", which is
		// replaced by a voice label.
		boolean xmlChar = UiUtils.containsInvalidXmlChar(lastMsgContent);
		if (xmlChar) {
			Spannable stringBuilder = EaseSmileUtils.getSmiledText(helper.getConvertView().getContext(),
					lastMsgContent);
			((TextView) helper.getView(R.id.tv_msg))
					.setText(stringBuilder, TextView.BufferType.SPANNABLE);
		} else {
			helper.setText(R.id.tv_msg,
					lastMsgContent.contains("jkgj-im") ? "[语音]" : lastMsgContent);
		}
		// The Date constructor treats the timestamp as epoch milliseconds.
		helper.setText(R.id.tv_time,
				MessageDateUtils.formatMessageDate(new Date(item.getLastMsgTimestamp())));
	}

}
