// Stand-in for CbdAnalysis of the company's statistics library (com.analysis.statistics, not
// served): what a click or push event is about (name, type code, two parameters).
package com.analysis.statistics.dao;

public class CbdAnalysis {

    private String funName;
    private String funType;
    private String param1;
    private String param2;

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public String getFunType() {
        return funType;
    }

    public void setFunType(String funType) {
        this.funType = funType;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }
}
