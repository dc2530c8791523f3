// Stand-in for the statistics library's ClickTrace annotation (com.analysis.statistics, not
// served): marks a click method whose calls go through TraceAspect.
package com.analysis.statistics.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickTrace {
}
