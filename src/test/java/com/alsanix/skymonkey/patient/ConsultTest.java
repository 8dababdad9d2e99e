package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Consultation and appointment jobs (J19-J26). */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {
    @Before
    public void setUp() {
        AppRun.backend();
    }

    /** J24: the free clinic screen lists the backend's free-clinic doctors only. */
    @Test
    public void freeClinicListsVolunteerDoctors() {
        AppRun.login("13800001901");
        HealthyVolunteerV2Activity a = Robolectric.buildActivity(HealthyVolunteerV2Activity.class).setup().get();
        AppRun.settle();
        RecyclerView list = a.findViewById(R.id.rv_doc_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        String shown = AppRun.texts(list).toString();
        assertTrue(shown, shown.contains("李华") && shown.contains("陈刚") && !shown.contains("张明"));
    }
}
