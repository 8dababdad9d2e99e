// Stand-in for the limxing AlertView date picker's callback (com.limxing.library, jitpack-only, not
// served): receives the confirmed date as "yyyy-MM-dd".
package com.limxing.library;

public interface OnDateSelectedListener {
    void onDateSelected(String date);
}
