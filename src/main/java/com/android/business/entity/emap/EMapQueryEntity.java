package com.android.business.entity.emap;

/**
 * 地图查询条件
 */
public class EMapQueryEntity {
}
