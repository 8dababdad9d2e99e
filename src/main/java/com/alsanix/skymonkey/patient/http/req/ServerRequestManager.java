/*
 * Each static method fills a request bean, then hands it with a fixed absolute URL to the HttpUtil
 * singleton's postJsonAsync. The methods return at once: results reach the caller only through the
 * NetworkCallback, and the BindTokenStatus is passed through unchanged. listCities is
 * listDistricts with no parent request.
 */
package com.alsanix.skymonkey.patient.http.req;

import com.alsanix.skymonkey.patient.bean.reqbean.AppointmentDetailReq;
import com.alsanix.skymonkey.patient.bean.reqbean.CityListReq;
import com.alsanix.skymonkey.patient.bean.reqbean.DeptListReq;
import com.alsanix.skymonkey.patient.bean.reqbean.PayStatusReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

public class ServerRequestManager {

    public static void notifyPayStatus(BindTokenStatus bindStatus, String orderPaySn, NetworkCallback networkCallback) {
        PayStatusReq request = new PayStatusReq();
        request.setOrderPaySn(orderPaySn);
        HttpUtil.getInstance().postJsonAsync(bindStatus, "https://api.patient-app.example/srv/v1/order/video-consultation/notify-pay-status", request, networkCallback);
    }

    public static void listCities(BindTokenStatus bindStatus, boolean append, NetworkCallback networkCallback) {
        // Passing null makes listDistricts build its default top-level city request.
        listDistricts(bindStatus, append, null, networkCallback);
    }


    public static void listDepartments(BindTokenStatus tokenStatus, boolean append, NetworkCallback networkCallback) {
        DeptListReq request = new DeptListReq();
        // The append flag becomes the bean's include-nop-item setting, and nothing else is set on
        // this request.
        request.setIncludeNopItem(append);
        HttpUtil.getInstance().postJsonAsync(tokenStatus, "https://api.patient-app.example/bdt/v1/department/list", request, networkCallback);
    }

    public static void listDistricts(BindTokenStatus tokenStatus, boolean append, CityListReq parentReq, NetworkCallback networkCallback) {
        // With no parent given, builds a request for cities with an empty parent name and code; a
        // supplied request is used as it is, apart from the flag set below.
        if (parentReq == null) {
            parentReq = new CityListReq();
            parentReq.setParentName("");
            parentReq.setParentCode("");
            parentReq.setIsCity(true);
        }
        // Set after the null check, so it also overwrites any value already on a caller-supplied
        // request object.
        parentReq.setIncludeNopItem(append);
        HttpUtil.getInstance().postJsonAsync(tokenStatus, "https://api.patient-app.example/bdt/v1/district/list", parentReq, networkCallback);

    }

    public static void getAppointmentDetail(BindTokenStatus bindTokenStatus, String orderNo, NetworkCallback networkCallback) {
        AppointmentDetailReq req = new AppointmentDetailReq();
        req.setOrderNo(orderNo);
        HttpUtil.getInstance().postJsonAsync(bindTokenStatus, "https://api.patient-app.example/srv/v2/video-consultation/order-detail", req, networkCallback);
    }

    public static void cancelAppointment(BindTokenStatus bindTokenStatus, String orderNo, NetworkCallback networkCallback) {
        // Builds the same bean as getAppointmentDetail, carrying only the order number, but posts
        // it to the cancel route.
        AppointmentDetailReq req = new AppointmentDetailReq();
        req.setOrderNo(orderNo);
        HttpUtil.getInstance().postJsonAsync(bindTokenStatus, "https://api.patient-app.example/srv/v1/order/video-consultation/cancel", req, networkCallback);
    }




}
