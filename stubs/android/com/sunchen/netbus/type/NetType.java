// Stand-in for NetStatusBus' NetType (com.sunchen.netbus.type): the kinds of connection it reports.
package com.sunchen.netbus.type;

public enum NetType {
    AUTO, WIFI, MOBILE, NONE
}
