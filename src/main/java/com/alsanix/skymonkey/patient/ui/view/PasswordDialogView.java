/*
 * Builds a six-digit password entry panel. It inflates one of two bottom-popup layouts chosen by a
 * styled attribute, collects six digit boxes and six matching image slots, and fills the keyboard
 * grid with twelve key labels. Grid taps go to PasswordDialogItemClickListener, which receives
 * this view. The static accessors expose the boxes, keys and pwdIndex to code holding only a
 * reference to the view. setOnFinishInput puts a watcher on the sixth box, and resetPasswords
 * returns the panel to its empty state with pwdIndex back at -1.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.click.VirtualKeyboardAdapter;
import app.pay.ui.PasswordDialogItemClickListener;
import app.pay.ui.PasswordListener;
import app.pay.ui.PasswordTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PasswordDialogView extends RelativeLayout {

	/** Context */
	public Context context;

	/** root view */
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


	/**
	 * These static accessors return the view's own arrays and list, not copies, so changes made
	 * through them show on screen.
	 */
	public static TextView[] getTextViews(PasswordDialogView dialog) {
		return dialog.tvList;
	}

	public static ArrayList getKeys(PasswordDialogView dialog) {
		return dialog.keys;
	}

	public static ImageView[] getImageViews(PasswordDialogView dialog) {
		return dialog.imgList;
	}

	/**
	 * Pre-increment returns the new position: from -1, the first call returns 0, the first box.
	 */
	public static int incrementIndex(PasswordDialogView dialog) {
		return ++dialog.pwdIndex;
	}

	public static int getIndex(PasswordDialogView dialog) {
		return dialog.pwdIndex;
	}

	/**
	 * Post-decrement returns the position before stepping back: with pwdIndex 2, it returns 2 and
	 * leaves 1. Neither this nor incrementIndex checks bounds, so callers must keep the index
	 * within -1..5.
	 */
	public static int popIndex(PasswordDialogView dialog){
		return dialog.pwdIndex--;
	}

	/** Constructor */
	public PasswordDialogView(Context context){
		this(context, null);
	}

	/** Constructor */
	public PasswordDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.paymentinputpasswordview);
		// Style is attribute 0 of paymentinputpasswordview and defaults to 1 when absent. Style 1
		// inflates layout_popup_bottom and finds the title. Style 2 inflates the v2 layout and
		// leaves windowTitle null. Any other value leaves rootView null, so the lookups below
		// throw.
		int style = a.getInt(0, 1);

		switch (style) {
		case 1:
			rootView = View.inflate(context, R.layout.layout_popup_bottom, null);
			windowTitle = rootView.findViewById(R.id.tv_popup_window);
			break;
		case 2:
			rootView = View.inflate(context, R.layout.layout_popup_bottom_v2, null);
			break;
		}
		// initialize views
		virtualKeyboardView = rootView.findViewById(R.id.virtualKeyboardView);
		imgCancel = rootView.findViewById(R.id.img_cancel);
		// The key grid belongs to the keyboard view, so virtualKeyboardView must be found before
		// this and before initGridAdapter.
		gridView = virtualKeyboardView.getGridView();
		forgetPwd = rootView.findViewById(R.id.tv_forgetPwd);
		// initKeys must run before initGridAdapter because the adapter is built from keys.
		// initViews fills the box arrays that setOnFinishInput and the reset methods index into.
		initKeys();
		initViews(rootView);
		initGridAdapter();
		addView(rootView);

		// The typed array is recycled after setup; style was already read, so nothing uses it
		// afterwards.
		a.recycle();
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
		// The keys form a phone-pad layout: entries 1–9 show digits 1–9, entry 10 is blank, entry
		// 11 shows 0 and entry 12 is blank. Grid positions 0–8 are therefore digits, 9 and 11 are
		// blank, and 10 is zero. Each map holds its label under "name".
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
		// The listener gets this view, so a tapped key can be written into the current box.
		gridView.setOnItemClickListener(new PasswordDialogItemClickListener(this));
	}

	/** get the virtual keyboard view */
	public VirtualKeyboardView getVirtualKeyboardView(){
		return this.virtualKeyboardView;
	}

	/** associate listener to set tv List to denote entered pwd is complete  */
	public void setOnFinishInput(PasswordListener pswListener) {
		// Only the sixth box is watched, so the listener reacts to changes in the last digit. Each
		// call adds another watcher instead of replacing the earlier one.
		tvList[5].addTextChangedListener(new PasswordTextWatcher(this, pswListener));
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
		// Empties and shows every text box, hides every image, and sets pwdIndex to -1 so the next
		// incrementIndex targets box 0.
		for(int i = 5; i >= 0; --i) {
			tvList[i].setText("");
			tvList[i].setVisibility(VISIBLE);
			imgList[i].setVisibility(INVISIBLE);
		}
		this.pwdIndex = -1;
	}

	/**
	 * Unlike resetPasswords, this leaves the image slots and pwdIndex as they are.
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

}
