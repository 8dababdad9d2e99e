/*
 * Carries two string codes, code and moveBeforeCode, as a request parameter pair. Both start null
 * and are set only through the public fields or the setters.
 */
package com.alsanix.skymonkey.patient.bean;

public class SetDefaultCostMoneyWayParamsBean {

    public String code;
    public String moveBeforeCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMoveBeforeCode() {
        return moveBeforeCode;
    }

    public void setMoveBeforeCode(String moveBeforeCode) {
        this.moveBeforeCode = moveBeforeCode;
    }

}
