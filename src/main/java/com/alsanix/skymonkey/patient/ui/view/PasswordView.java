/*
 * Builds a six-digit password entry panel from the layout_popup_bottom layout, with a title, six
 * digit boxes, six matching image slots and a twelve-key keyboard grid. Unlike the dialog variant,
 * it always uses this one layout and ignores styled attributes. Grid taps go to
 * PasswordViewItemClickListener, and the finish watcher is PasswordTextWatcher2. It also exposes
 * the box frame and the title. pwdIndex tracks the last filled box, from -1 (empty) to 5, and is
 * moved through the static helpers and resetPasswords.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.click.VirtualKeyboardAdapter;
import app.pay.ui.PasswordListener;
import app.pay.ui.PasswordTextWatcher2;
import app.pay.ui.PasswordViewItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PasswordView extends RelativeLayout {

	/** Context */
	public Context context;

	/** root view  */
	public View rootView;

	/** view capable of rendering a pwd keyboard */
	public VirtualKeyboardView virtualKeyboardView;

	/** dialog window text view */
	public TextView windowTitle;
	
	/** ImageView to exit the pwd dialog */
	public ImageView imgCancel;
	
	/** pwd inpit boxes */
	public TextView[] tvList;
	
	/** pwd images */
	public ImageView[] imgList;
	
	/** the pwd box structure */
	public GridView gridView;
	
	/** where to go when user forgets their pwd */
	public TextView forgetPwd;
	
	/** labels of the virtual keyboard keys */
	public ArrayList<Map<String, String>> keys;
	
	/** index of the last entered digit, -1 when nothing is entered */
	public int pwdIndex = -1;

	/** 密码框布局 (R.id.ll_pwd_frame)*/
	public LinearLayout pwdFrame;

	/** 密码框布局 (R.id.ll_pwd_frame)*/
	public LinearLayout llPwdBoxLayout;

	/**
	 * These static accessors hand out the view's own arrays and key list, so edits through them
	 * change the displayed boxes.
	 */
	public static TextView[] getTextViews(PasswordView view) {
		return view.tvList;
	}

	public static ArrayList getKeys(PasswordView view) {
		return view.keys;
	}

	public static ImageView[] getImageViews(PasswordView view) {
		return view.imgList;
	}

	/**
	 * Returns the index after moving forward: from -1, it returns 0.
	 */
	public static int incrementIndex(PasswordView view) {
		return ++view.pwdIndex;
	}

	public static int getIndex(PasswordView view) {
		return view.pwdIndex;
	}

	/**
	 * Returns the index before moving back: with pwdIndex 0, it returns 0 and leaves -1. No bounds
	 * are enforced, so callers keep it within -1..5.
	 */
	public static int popIndex(PasswordView view){
		return view.pwdIndex--;
	}

	public PasswordView(Context context){
		this(context, null);
	}

	public PasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		// The layout is fixed and attrs are only passed to the superclass, so windowTitle is
		// always looked up here.
		rootView = View.inflate(context, R.layout.layout_popup_bottom, null);
		windowTitle = rootView.findViewById(R.id.tv_popup_window);


		// initialize views
		virtualKeyboardView = rootView.findViewById(R.id.virtualKeyboardView);
		// llPwdBoxLayout and pwdFrame are both looked up with R.id.ll_pwd_frame, so they refer to
		// the same layout.
		llPwdBoxLayout = rootView.findViewById(R.id.ll_pwd_frame);
		imgCancel = rootView.findViewById(R.id.img_cancel);
		gridView = virtualKeyboardView.getGridView();
		forgetPwd = rootView.findViewById(R.id.tv_forgetPwd);
		pwdFrame = rootView.findViewById(R.id.ll_pwd_frame);
		// initKeys runs before initGridAdapter because the adapter is built from keys, and
		// initViews must fill the arrays before any reset or setOnFinishInput call.
		initKeys();
		initViews(rootView);
		initGridAdapter();
		addView(rootView);
	}

	/** initialize pwd input boxes */
	private void initViews(View rootView) {
		// Box i and image i share an index, matching the pwdIndex positions 0 through 5.
		tvList = new TextView[6];
		imgList = new ImageView[6];
		tvList[0] = (TextView) rootView.findViewById(R.id.tv_pass1);
		tvList[1] = (TextView) rootView.findViewById(R.id.tv_pass2);
		tvList[2] = (TextView) rootView.findViewById(R.id.tv_pass3);
		tvList[3] = (TextView) rootView.findViewById(R.id.tv_pass4);
		tvList[4] = (TextView) rootView.findViewById(R.id.tv_pass5);
		tvList[5] = (TextView) rootView.findViewById(R.id.tv_pass6);

		imgList[0] = (ImageView) rootView.findViewById(R.id.img_pass1);
		imgList[1] = (ImageView) rootView.findViewById(R.id.img_pass2);
		imgList[2] = (ImageView) rootView.findViewById(R.id.img_pass3);
		imgList[3] = (ImageView) rootView.findViewById(R.id.img_pass4);
		imgList[4] = (ImageView) rootView.findViewById(R.id.img_pass5);
		imgList[5] = (ImageView) rootView.findViewById(R.id.img_pass6);
	}

	/** initialize keys function. create numbers for hole structure 1 - 12 */
	private void initKeys() {
		keys = new ArrayList<>();
		// Twelve entries in phone-pad order: labels 1–9, then blank, 0 and blank, so grid position
		// 10 is the zero key and positions 9 and 11 are empty.
		for (int i = 1; i < 13; i++) {
			Map<String, String> map = new HashMap<>();
			if (i < 10) {
				map.put("name", String.valueOf(i));
			} else if (i == 10) {
				map.put("name", "");
			} else if (i == 11) {
				map.put("name", String.valueOf(0));
			} else if (i == 12) {
				map.put("name", "");
			}

			keys.add(map);
		}
	}

	/** set an adapter on number of key, need for 1-12 displayed on device*/
	private void initGridAdapter() {
		VirtualKeyboardAdapter keyAdapter = new VirtualKeyboardAdapter(context, keys);
		gridView.setAdapter(keyAdapter);
		// The listener is given this view so a tapped key can update its boxes and index.
		gridView.setOnItemClickListener(new PasswordViewItemClickListener(this));
	}

	/** get the virtual keyboard view */
	public VirtualKeyboardView getVirtualKeyboardView(){
		return this.virtualKeyboardView;
	}

	/** associate listener to set tv List to denote entered pwd is complete  */
	public void setOnFinishInput(PasswordListener pswListener) {
		// The watcher sits only on the sixth box, so it reacts to changes in the last digit;
		// repeated calls stack extra watchers.
		tvList[5].addTextChangedListener(new PasswordTextWatcher2(this, pswListener));
	}

	public View getView(){
		return this.rootView;
	}

	public ImageView getImgCancel() {
		return imgCancel;
	}

	public TextView[] getTvList() {
		return tvList;
	}

	public ImageView[] getImgList() {
		return imgList;
	}

	public void resetPasswords(){
		// Full reset: each box is emptied and shown, each image hidden, and pwdIndex returns to -1
		// so entry restarts at box 0.
		for(int i = 5; i >= 0; --i) {
			tvList[i].setText("");
			tvList[i].setVisibility(VISIBLE);
			imgList[i].setVisibility(INVISIBLE);
		}
		this.pwdIndex = -1;
	}

	/**
	 * Clears and shows the text boxes only, leaving the images and pwdIndex as they were.
	 */
	public void clearPasswords(){
		for(int i = 0; i < 6; ++i) {
			tvList[i].setText("");
			tvList[i].setVisibility(VISIBLE);
		}
	}

	public void hideImages(){
		for(int i = 0; i < 6; ++i) {
			imgList[i].setVisibility(INVISIBLE);
		}
	}

	public TextView getForgetPwd(){
		return forgetPwd;
	}

	/**
	 * Returns the same layout as pwdFrame, since both come from R.id.ll_pwd_frame.
	 */
	public LinearLayout getLLPwdBoxLayout(){
		return llPwdBoxLayout;
	}

	/**
	 * Always set here because the constructor always looks up the title in layout_popup_bottom.
	 */
	public TextView getWindowTitle(){
		return windowTitle;
	}

}
