/*
 * Holds a server address and a port number as two separate values taken from the JSON.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Parsed by Gson in KeepServerInfoCallback: field names are the JSON keys.
 */
public class KeepServerInfo {

    public int port;
    public String server;

    public int getPort() {
        return port;
    }

    public String getServer() {
        return server;
    }
}
