// Stand-in for ReportConfig of the company's log-report library (com.app.logreport, not served):
// the reply type of ApiService.getReprotConfig (m=Other&a=reportRule, the report rules). Nothing in
// the app fetches it or reads a field of it, so it holds none.
package com.app.logreport.beans;

public class ReportConfig {
}
