/*
 * Hands debounced clicks to OtherWayLoginActivity.onViewClicked together with the clicked view;
 * ButterKnife's base class calls doClick only for taps it does not treat as repeats, and the
 * stored binding is never used.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.login.OtherWayLoginActivity;
import com.alsanix.skymonkey.patient.login.OtherWayLoginActivity_ViewBinding;

public class OtherWayLoginWechatClickListener extends DebouncingOnClickListener {

    public final OtherWayLoginActivity activity;
    public final OtherWayLoginActivity_ViewBinding binding;

    public OtherWayLoginWechatClickListener(OtherWayLoginActivity_ViewBinding binding, OtherWayLoginActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
