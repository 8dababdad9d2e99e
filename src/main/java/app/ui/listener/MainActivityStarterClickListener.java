/*
 * Opens MainActivity each time the listened view is clicked.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.MainActivity;

/**
 * Click listener that starts MainActivity
 */
public final class MainActivityStarterClickListener implements View.OnClickListener {
    public final Context context;

    public MainActivityStarterClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The intent's component is built against MyApp.mContext, but the stored context is the
        // one that launches it.
        Intent intent = new Intent(MyApp.mContext, MainActivity.class);
        context.startActivity(intent);
    }
}
