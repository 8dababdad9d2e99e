/*
 * Handles a tap on a contact row in the city list and keeps at most one contact in the adapter
 * marked as selected. It first unmarks the current selection. It then either clears the selection,
 * when the same contact was tapped, or marks, stores and announces the new one.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.CityListAdapter;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.Contact;

public class CityItemClickListener implements View.OnClickListener {
    public final CityListAdapter adapter;
    public final Contact contact;

    public CityItemClickListener(CityListAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        CityBean.City dept = new CityBean.City();
        dept.setName(contact.getmName());
        dept.setCode(contact.getCode());

        // Unmarking first keeps a single flagged row when the tap moves the selection to another
        // contact.
        if (adapter.getSelectedContact() != null) {
            adapter.getSelectedContact().setSelect(false);
        }
        // Clicking the already selected contact unmarks it and clears the selection, so a next
        // click selects it again.
        if (adapter.getSelectedContact() == contact) {
            CityListAdapter.setSelectedContact(adapter, null);
            adapter.notifyDataSetChanged();
            return;
        }
        contact.setSelect(true);
        CityListAdapter.setSelectedContact(adapter, contact);
        adapter.notifyDataSetChanged();
        // The adapter's listener hears only about a new selection, never about a cleared one.
        CityListAdapter.getListener(adapter).onChanged();
    }
}
