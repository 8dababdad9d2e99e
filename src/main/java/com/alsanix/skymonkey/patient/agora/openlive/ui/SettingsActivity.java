/*
 * Lets the user pick a video profile. The list starts from the stored pref_profile_index, or 5
 * when none is stored, and the confirm menu item writes the adapter's current selection back under
 * the same key before going back. Other menu items fall through to the default handling.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;

public class SettingsActivity extends AppCompatActivity{
    public ProfileAdapter profileAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agora_activity_settings);

        setupProfileList();
    }

    private void setupProfileList() {
        RecyclerView profileList = (RecyclerView) findViewById(R.id.profiles);
        // The list's own size does not depend on its contents, so adapter changes need not
        // relayout the RecyclerView.
        profileList.setHasFixedSize(true);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // This key must match the one in saveProfileIndex, or a saved choice would not be read
        // back.
        int profileIndex = pref.getInt("pref_profile_index", 5);
        profileAdapter = new ProfileAdapter(this, profileIndex);
        profileAdapter.setHasStableIds(true);

        profileList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        profileList.setAdapter(profileAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.agora_menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.confirm:
                this.saveProfileIndex();
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void saveProfileIndex() {
        int index = profileAdapter.getSelectedPosition();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("pref_profile_index", index);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the value can be read right after onBackPressed.
        ed.apply();
    }
}
