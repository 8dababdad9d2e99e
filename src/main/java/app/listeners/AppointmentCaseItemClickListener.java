package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Handles a tap on a case photo item.
 */
public class AppointmentCaseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AppointmentCaseCallback holder;

    public AppointmentCaseItemClickListener(AppointmentCaseCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tap installs a listener on the view and opens the photo at once.
        AppointmentCaseIndexClickListener listener = new AppointmentCaseIndexClickListener(this, position);
        view.setOnClickListener(listener);
        listener.onClick(view);
    }
}
