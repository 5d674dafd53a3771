package com.telmeno.core.adcore.ad.statistics.bean;

/**
 * Base of the event beans reported as a whole: the fields annotated with {@code @JSONField} in a subclass
 * are what {@code JsonFieldFilter} lets through.
 */
public class StatisticsEventBean {
}
