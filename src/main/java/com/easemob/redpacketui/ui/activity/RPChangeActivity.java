/*
 * Shows the small-change screen and its sub-screens inside one fragment container under a shared
 * title bar. On start it adds VerifyIdFragment when extra_from_type is from_send_packet; otherwise
 * it adds ChangeFragment, built from the red_packet_info and token_data extras. Back walks the
 * fragment back stack one level at a time and resets the title, colours and right image as it
 * goes. On leaving the first level it reads and clears the static flags
 * ChangeFragment.verifyIdentityOpened and VerifyIdFragment.verifySuccess, and tells the change
 * fragment that verification is under way. The title, theme and progress methods are public so
 * other code can adjust the shared bars.
 */
package com.easemob.redpacketui.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.netstatus.NetStatusListener;
import com.easemob.redpacketui.ui.dialog.BankCardListFragment;
import com.easemob.redpacketui.ui.dialog.ChangeFragment;
import com.easemob.redpacketui.ui.dialog.VerifyIdFragment;
import com.easemob.redpacketui.ui.base.RPBaseActivity;
import com.easemob.redpacketui.widget.RPTitleBar;

/**
 * 零钱
 */
public class RPChangeActivity extends RPBaseActivity implements ChangeFragment.UpdateSubTitleListener {

    public RPTitleBar titleBar;
    public RedPacketInfo redPacketInfo;
    public TokenData tokenData;
    public ProgressBar progressBar;

    @Override
    public void getIntentData(Bundle savedInstanceState) {
        redPacketInfo = (RedPacketInfo) getIntent().getParcelableExtra("red_packet_info");
        tokenData = (TokenData) getIntent().getParcelableExtra("token_data");
    }

    @Override
    public void setNetStatusCallback(NetStatusListener.Callback callback) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_activity_change;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        titleBar = (RPTitleBar) findViewById(R.id.change_title_bar);
        // set sub title
        updateSubTitle();

        // The right image starts hidden. Its click opens add-card on the fragment tagged
        // tag_card_list, or does nothing if that fragment is absent.
        titleBar.setRightImageLayoutVisibility(View.GONE);

        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
        titleBar.setRightImageLayoutClickListener(v -> {
            BankCardListFragment fragment = (BankCardListFragment) getSupportFragmentManager().findFragmentByTag("tag_card_list");
            if (fragment != null) {
                fragment.openAddCard();
            }
        });
        FragmentTransaction fragmentTransaction;

        // The verify path switches the bar to the white theme and the verify-identity title; the
        // other path leaves the title bar as the layout set it.
        if(getIntent().hasExtra("extra_from_type") && getIntent().getStringExtra("extra_from_type").equals("from_send_packet")){
            updateTitle(context.getString(R.string.verify_identity));
            setTitleBarTheme(false);
            fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.change_fragment_container, VerifyIdFragment.newInstance(0, ""), "tag_verify_identity");
        }else{
            fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.change_fragment_container, ChangeFragment.newInstance(redPacketInfo, tokenData), "tag_change");
        }

        // The transaction is built on both paths but committed only when the container is empty,
        // so a restored fragment is not duplicated. An uncommitted transaction is simply dropped.
        if (getSupportFragmentManager().findFragmentById(R.id.change_fragment_container) == null) {
            fragmentTransaction.commit();
        }

    }

    /**
     * This sets the subtitle visible again when a name is present, so a later call after settings
     * load can bring back a subtitle that an earlier call hid.
     */
    private void updateSubTitle() {
        if (TextUtils.isEmpty(RPPreferenceManager.getInstance().getOwnerName())) {
            titleBar.setSubTitleVisibility(View.GONE);
        } else {
            titleBar.setSubTitleVisibility(View.VISIBLE);
            String subTitle = String.format(getString(R.string.subtitle_content),
                    RPPreferenceManager.getInstance().getOwnerName());
            titleBar.setSubTitle(subTitle);
        }
    }

    public void updateTitle(String title) {
        if (!TextUtils.isEmpty(title))
            titleBar.setTitle(title);
    }

    @Override
    public View getTargetView() {
        return null;
    }

    public void setRightImageVisible(boolean visible) {
        titleBar.setRightImageLayoutVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShow() {

    }

    /**
     * true gives the red bar with a yellow back arrow; false gives the white bar with a black
     * arrow. Each comes with matching title and subtitle colours.
     */
    public void setTitleBarTheme(boolean isRedbg) {
        if (isRedbg) {
            titleBar.setLeftImageResource(R.drawable.rp_back_arrow_yellow);
            titleBar.setTitleColor(ContextCompat.getColor(context, R.color.rp_title_color));
            titleBar.setSubTitleColor(ContextCompat.getColor(context, R.color.rp_title_transparent_color));
            titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.rp_top_red_color));
        } else {
            titleBar.setLeftImageResource(R.drawable.rp_back_arrow_black);
            titleBar.setTitleColor(ContextCompat.getColor(context, R.color.rp_text_all_black));
            titleBar.setSubTitleColor(ContextCompat.getColor(context, R.color.rp_text_transparent_black));
            titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.rp_background_white));
        }
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Both progress methods only switch between VISIBLE and GONE, so a bar left INVISIBLE is
     * changed by neither.
     */
    public void hideProgress() {
        if (progressBar.getVisibility() == View.VISIBLE)
            progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        if (progressBar.getVisibility() == View.GONE)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSettingDone() {
        // Returns early if this callback arrives before initViews has found the title bar.
        if (titleBar == null) return;
        updateSubTitle();
    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        // With one entry, back returns to the first screen. The red theme, the small-change title
        // and the hidden right image are restored before the pop.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                setRightImageVisible(false);
                setTitleBarTheme(true);
                updateTitle(getString(R.string.title_small_change));
                getSupportFragmentManager().popBackStackImmediate();
                // Both static flags are cleared once read, so a later back does not repeat
                // markVerifyGoing. The change fragment is told only when verification was opened
                // and also reported success.
                if (ChangeFragment.verifyIdentityOpened) {
                    ChangeFragment.verifyIdentityOpened = false;
                    if (VerifyIdFragment.verifySuccess) {
                        VerifyIdFragment.verifySuccess = false;
                        ChangeFragment fragment = (ChangeFragment) getSupportFragmentManager().findFragmentByTag("tag_change");
                        if (fragment != null)
                            fragment.markVerifyGoing();
                    }
                }
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
                // With two entries, back goes up one level and restores the withdraw title; the
                // theme and right image stay as they are.
                updateTitle(getString(R.string.title_change_withdraw));
                getSupportFragmentManager().popBackStackImmediate();

            }
        } else {
            // With an empty back stack, back closes the activity.
            finish();
        }
    }


}
