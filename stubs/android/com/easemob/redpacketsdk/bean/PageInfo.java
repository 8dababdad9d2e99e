// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// paging of a list answer.
package com.easemob.redpacketsdk.bean;

public class PageInfo extends RPBean {
    public int offset, length;
}
