package com.valretix.dreamdiary.Interface;

/**
 * Receives the days chosen in a DateFilterDialog, each as its local midnight in seconds.
 */
public interface DateFilterCallback {
    void setDateFilter(Long fromDate, Long toDate);
}
