// Stand-in for FlycoTabLayout's CustomTabEntity (library not served by the Maven registry):
// one tab's data for CommonTabLayout.setTabData.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
