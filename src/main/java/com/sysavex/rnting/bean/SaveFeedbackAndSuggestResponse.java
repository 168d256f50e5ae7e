package com.sysavex.rnting.bean;

/**
 * Reply to a feedback submit. Any reply counts as done, so nothing in it is read.
 */
public class SaveFeedbackAndSuggestResponse {
}
