// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the user's red packet records (RecordFragment), with a progress bar its fragments drive.
package com.easemob.redpacketui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.easemob.redpacketui.ui.dialog.RecordFragment;

public class RPRecordActivity extends FragmentActivity {
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(root.getId(), RecordFragment.newInstance(getIntent().getStringExtra("user_name"),
                            getIntent().getStringExtra("user_to_avatar")))
                    .commit();
        }
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.bringToFront();
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
