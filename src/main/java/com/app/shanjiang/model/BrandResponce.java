package com.app.shanjiang.model;

/**
 * A plain reply (result and message); the old address page reads its delete reply as this type.
 */
public class BrandResponce extends BaseBean {
}
