/*
 * Click listener that empties the search field of the fade hot-search screen.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;

public class FadeHotSearchClearListener implements View.OnClickListener {

         public final FadeHotSearchActivity activity;

         public FadeHotSearchClearListener(FadeHotSearchActivity activity) { this.activity = activity; }

         @Override
         public void onClick(View v) {
             // Setting the text to an empty string also fires any TextWatcher attached to that
             // field.
             FadeHotSearchActivity.getSearchEdit(activity).setText("");

         }
     }
