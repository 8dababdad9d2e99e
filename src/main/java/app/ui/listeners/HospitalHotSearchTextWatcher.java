/*
 * Text watcher for the hospital hot-search field that logs every callback under the tag
 * FadeHotSearchActivity. After each change it keeps the cursor at the end of the text. It also
 * ties the search button and the delete icon to whether the field is empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;

public class HospitalHotSearchTextWatcher implements TextWatcher {

         public final HospitalHotSearchActivity activity;

         public HospitalHotSearchTextWatcher(HospitalHotSearchActivity activity) { this.activity = activity; }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
             Log.d("FadeHotSearchActivity", "beforeTextChanged");

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
             Log.d("FadeHotSearchActivity", "onTextChanged");
         }

         @Override
         public void afterTextChanged(Editable editable) {
             Log.d("FadeHotSearchActivity", "afterTextChanged");

             // Placing the selection at editable.length() keeps the cursor after the last
             // character, including after text is set programmatically.
             HospitalHotSearchActivity.getSearchEditText(activity).setSelection(editable.length());
             //和搜索的按钮状态有关.
             if (TextUtils.isEmpty(editable)) {
                 // TextUtils.isEmpty treats null and empty alike, and both disable searching and
                 // remove the delete icon with GONE. Any character, even a single space, enables
                 // both.
                 HospitalHotSearchActivity.getHotSearchButton(activity).setEnabled(false);
                 HospitalHotSearchActivity.getDeleteIv(activity).setVisibility(View.GONE);
             } else {
                 HospitalHotSearchActivity.getHotSearchButton(activity).setEnabled(true);
                 HospitalHotSearchActivity.getDeleteIv(activity).setVisibility(View.VISIBLE);
             }
         }
     }
