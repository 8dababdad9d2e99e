/*
 * Shows the given patients in a four-column grid inside an AlertDialog. One shared instance holds
 * a single PatientClickListener. The item-click and close-icon listeners are built from this
 * instance and the dialog, so a caller setting its listener replaces the previous caller's for
 * every later dialog.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyDoctorHorizontalPatientListAdapter;
import com.alsanix.skymonkey.patient.bean.MyDoctorPatientListResponse;

import java.util.List;

import app.pay.ui.DialogDismissListener;
import app.pay.ui.DialogItemClickListener;

/**
 * Dialog with all the patients to choose from ("更多看诊人"); a tap reports the position to the
 * listener and closes the dialog. One instance serves every caller.
 */
public class DialogMorePatientView {

    public interface PatientClickListener {
        void onPatientClick(int position);

        /**
         * Defaults to the same handling as onPatientClick, so implementers only need that one
         * method.
         */
        default void onItemSelected(int position) {
            onPatientClick(position);
        }
    }

    public static DialogMorePatientView instance;
    public PatientClickListener itemListener;

    /**
     * Created lazily on first use and then kept in the static field; its listener survives between
     * dialogs until replaced.
     */
    public static DialogMorePatientView getInstance() {
        if (instance == null) {
            instance = new DialogMorePatientView();
        }
        return instance;
    }

    public static PatientClickListener getItemListener(DialogMorePatientView view) {
        // Null until a listener is set.
        return view.itemListener;
    }

    public void setOnPatientClickListener(PatientClickListener listener) {
        itemListener = listener;
    }

    public void show(Activity activity, List<MyDoctorPatientListResponse.DataBean> patients) {
        // Inflated without a parent because the dialog provides the container.
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_more_patient, null);
        RecyclerView list = content.findViewById(R.id.rv_more_patient);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        MyDoctorHorizontalPatientListAdapter adapter = new MyDoctorHorizontalPatientListAdapter(R.layout.item_my_doctor_seclect_patient, patients);
        list.setAdapter(adapter);
        // The dialog is created before the listeners so they can be given it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        adapter.setOnItemClickListener(new DialogItemClickListener(this, dialog));
        content.findViewById(R.id.iv_close_more_patient).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
