/*
 * Text watcher that, after each edit, copies the edit field's text into the activity's content and
 * shows its length against 130 in the word-count view.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.AttachWordActivity;

public class AttachWordTextWatcher implements TextWatcher {

         public final AttachWordActivity activity;

         public AttachWordTextWatcher(AttachWordActivity activity) { this.activity = activity; }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {}

         @Override
         public void afterTextChanged(Editable s) {
             AttachWordActivity.setContent(activity, AttachWordActivity.getContentEdit(activity).getText().toString());
             // For example, 12 characters shows as 12/130. The count is String.length, and the 130
             // is only printed here: this watcher does not cut the text.
             AttachWordActivity.getWordCountView(activity).setText(AttachWordActivity.getContent(activity).length() + "/" + 130);
         }
     }
