// Stand-in for LogInfo of the company's log-report library (com.app.logreport, not served): one
// log record (app version, type, level, OS, channel, data, IMEI, message, user id, network type).
package com.app.logreport.beans;

public class LogInfo {

    private String appVer;
    private String logType;
    private String logLevel;
    private String os;
    private String chan;
    private String data;
    private String imei;
    private String msg;
    private String uid;
    private String netType;

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }
}
