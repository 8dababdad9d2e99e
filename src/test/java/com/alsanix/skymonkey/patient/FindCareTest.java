package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Find-care jobs (J13-J18). */
@RunWith(RobolectricTestRunner.class)
public class FindCareTest {
    @Before
    public void setUp() {
        AppRun.backend();
    }

    /** J14: a keyword opens the results with the matching doctors and hospitals; the term is kept in the history until cleared. */
    @Test
    public void keywordSearchShowsMatchesAndKeepsHistory() throws Exception {
        HotSearchActivity search = Robolectric.buildActivity(HotSearchActivity.class).setup().get();
        AppRun.settle();
        ((EditText) search.findViewById(R.id.et_follow_search)).setText("城东");
        search.findViewById(R.id.hot_search).performClick();
        AppRun.settle();
        assertEquals("[城东]", search.historyValues.toString());
        Activity results = AppRun.follow(search);
        AppRun.settle();
        assertEquals(SearchHosAndDocActivity.class, results.getClass());
        String shown = AppRun.texts(results.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("张明"));

        search.findViewById(R.id.clear_search).performClick();
        assertTrue(search.historyValues.isEmpty());
        assertTrue(Robolectric.buildActivity(HotSearchActivity.class).setup().get().historyValues.isEmpty());
    }
}
