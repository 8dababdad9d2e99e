/*
 * Lets the user add a title and preview a recorded video before moving on to PayForVideoActivity.
 * initData reads the video path, thumbnail and length from the launching intent, points the
 * vertical player at the path and starts looping playback if the player is ready. Tapping the
 * video toggles muted playback. The delete icon removes the file and switches to the horizontal
 * add-video layout. "Next" forwards the same three extras. onPause resets and releases the player.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.ui.view.MyVideoView;
import com.alsanix.skymonkey.patient.utils.FileUtil;

import app.ui.listeners.UploadVideoTitleLimitWatcher;
import app.ui.listeners.UploadVideoPreparedListener;

/**
 * 上传急救视频页面
 */

public class UploadVideoActivity extends BaseActivity {
	public RelativeLayout backLayout;
	public TextView leftText;
	public TextView titleText;
	public RelativeLayout rightSubTitleLayout;
	public TextView rightText;
	public EditText suggestionEt;
	public RelativeLayout horizontalLayout;
	public RelativeLayout verticalLayout;
	public MyVideoView verticalVideo;
	public MyVideoView horizontalVideo;
	public ImageView addVideoIcon;
	public ImageView horizontalDeleteIcon;
	public ImageView verticalDeleteIcon;
	/**
	 * Comes from the intent and is set to null after the file is deleted, so a later
	 * openPayForVideo forwards null.
	 */
	public String videoPath;
	public int currentSaveVideoLen;
	public EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail;
	/**
	 * Flips on each tap on the video: true means the next tap plays, false means the next tap
	 * stops.
	 */
	public  boolean canPlay = true;
	public  boolean stopPending = true;



	/**
	 * The launching intent must carry a thumbnail, since the log line calls getUrl on it. A
	 * missing length defaults to 0.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		videoPath = intent.getStringExtra("video_path");
		thumbnail = (EaseMobSendPublishMsgReqDataEntity.Thumbnail) intent.getSerializableExtra("thumbnail");
		videoPath = intent.getStringExtra("video_path");
		currentSaveVideoLen = intent.getIntExtra("currentSaveVideoLen", 0);
		Log.e("PayForVideoActivity", "thumbnail=" + thumbnail.getUrl());
		Log.e("PayForVideoActivity", "video_path = " + videoPath);
	}

	/**
	 * Uses the same three keys that readIntentExtras reads, so the next screen receives the values
	 * unchanged.
	 */
	private void openPayForVideo() {
			Intent intent = new Intent(this, PayForVideoActivity.class);
			intent.putExtra("video_path", videoPath);
			intent.putExtra("currentSaveVideoLen", currentSaveVideoLen);
			intent.putExtra("thumbnail", thumbnail);
			startActivity(intent);


	}

	@Override
	public boolean getBindTokenStatu() {
		return false;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_upload_video;
	}
	@Override
	public void initView() {
		backLayout = (RelativeLayout) findViewById(R.id.rl_back);
		leftText = (TextView) findViewById(R.id.left_text);
		titleText = (TextView) findViewById(R.id.tv_title);
		rightSubTitleLayout = (RelativeLayout) findViewById(R.id.rl_right_sub_title);
		rightText = (TextView) findViewById(R.id.right_text);
		suggestionEt = (EditText) findViewById(R.id.suggestion_et);
		horizontalLayout = (RelativeLayout) findViewById(R.id.horizontal_rl);
		verticalLayout = (RelativeLayout) findViewById(R.id.vertical_rl);
		verticalVideo = (MyVideoView) findViewById(R.id.my_vertical_video);
		horizontalVideo = (MyVideoView) findViewById(R.id.my_horizontal_video);
		addVideoIcon = (ImageView) findViewById(R.id.iv_add_video);
		horizontalDeleteIcon = (ImageView) findViewById(R.id.horizontal_delete_video);
		verticalDeleteIcon = (ImageView) findViewById(R.id.delete_vertical_video);

		titleText.setText("急救视频");
		titleText.setTextColor(getResources().getColor(R.color.black));
		leftText.setText("取消");
		rightText.setText("下一步");
		// Both players are reset before initData sets a path.
		horizontalVideo.resetVideo();
		verticalVideo.resetVideo();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.rl_back:
				finish();
				break;
			// The add-video icon also just closes this screen, returning to whatever launched it.
			case R.id.iv_add_video:
				finish();
				break;
			case R.id.delete_vertical_video:
				verticalLayout.setVisibility(View.GONE);
				horizontalLayout.setVisibility(View.VISIBLE);
				addVideoIcon.setVisibility(View.VISIBLE);
				// The null check makes later taps skip deleting the file, because the path is
				// cleared after the first deletion.
				if (videoPath != null){
					FileUtil.deleteFile(videoPath);
					videoPath = null;
				}
					verticalVideo.resetVideo();
					verticalVideo.releaseVideo();
				break;
			case R.id.rl_right_sub_title:
				openPayForVideo();
				break;
			case R.id.my_vertical_video:
				if (canPlay)
				{
					verticalVideo.playVideo();
					Toast.makeText(UploadVideoActivity.this,"playing",Toast.LENGTH_SHORT).show();
					canPlay = false;

					// Playback is muted right after it starts.
					verticalVideo.setVolume(0.0F);
					verticalVideo.getCurrentPosition();

				}
				else
				{
					verticalVideo.stopVideo(0);
					canPlay = true;
					Toast.makeText(UploadVideoActivity.this,"stop",Toast.LENGTH_SHORT).show();
					stopPending = false;
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The player is reset and released on every pause, not only when the screen finishes.
		verticalVideo.resetVideo();
		verticalVideo.releaseVideo();
	}

	@Override
	public void initData() {
		// readIntentExtras must run first so videoPath is set before setVideoPath.
		readIntentExtras();
		verticalVideo.setVideoPath(videoPath);
		//对prepare进行监听
		verticalVideo.setOnPreparedListener(new UploadVideoPreparedListener(this));
		//循环播放
		if (verticalVideo.isReady()){
			// Looping starts here only if the player is already ready; otherwise nothing starts in
			// initData.
			verticalVideo.setLooping(true);
			verticalVideo.startVideo();
		}
	}

	@Override
	public void bindListeners() {

		// All five click targets share the activity's onClick, which tells them apart by view id.
		backLayout.setOnClickListener(this);
		rightSubTitleLayout.setOnClickListener(this);
		verticalDeleteIcon.setOnClickListener(this);
		addVideoIcon.setOnClickListener(this);
		verticalVideo.setOnClickListener(this);
		//监听输入内容变化
		suggestionEt.addTextChangedListener(new UploadVideoTitleLimitWatcher(this));
	}

	/**
	 * Returns the title input, which is null until initView has run.
	 */
	public static EditText getSuggestionInput(UploadVideoActivity questionActivity) {
		return questionActivity.suggestionEt;
	}

	/**
	 * Returns the vertical player, which is null until initView has run.
	 */
	public static MyVideoView getVerticalVideo(UploadVideoActivity questionActivity) {
		return questionActivity.verticalVideo;
	}
}
