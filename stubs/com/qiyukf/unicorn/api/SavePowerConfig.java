// Stand-in for Qiyu's SavePowerConfig: power-saving settings of the chat connection (none here).
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
