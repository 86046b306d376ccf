package com.welvorio.xq.wisdompark.entity;

/**
 * State of one row of the notice list.
 */
public class NoticeAllItemEntity {
}
