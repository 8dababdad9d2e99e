package doctor.presenter;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class MyServiceDialogListener implements DialogHelp.ConfirmListener {
    public final CreateOrderCallback presenter;

    public MyServiceDialogListener(CreateOrderCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
    }

    /**
     * Selects tab index 3 on the current activity, then calls clearTop; any exception is printed
     * and swallowed.
     */
    @Override
    public void onNegative() {
        try {
            MyApp.stackInstance().currentActivity().tabBar.select(3);
            MyApp.stackInstance().clearTop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
