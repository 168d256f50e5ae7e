package com.sysavex.rnting.bean;

/**
 * Reply to deleting a message. Any reply counts as done, so nothing in it is read.
 */
public class DeleteMessageResponse {
}
