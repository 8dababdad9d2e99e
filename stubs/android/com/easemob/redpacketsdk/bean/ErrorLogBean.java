// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// one request error, kept in the error log file.
package com.easemob.redpacketsdk.bean;


public class ErrorLogBean {
    public String event, url, time, message, requestId;
}
