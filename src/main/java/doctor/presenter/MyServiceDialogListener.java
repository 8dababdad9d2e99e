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
     * Selects tab 3 on the main screen, then closes the screens above it; any exception is printed
     * and swallowed.
     */
    @Override
    public void onNegative() {
        try {
            MyApp.stackInstance().getMainActivity().tabLayout.switchTab2(3);
            MyApp.stackInstance().backToMainActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
