package com.ixvivan.permission;

/**
 * The mapper of com.ixvivan.permission, which has no data-binding layouts either: it resolves
 * nothing, like com.ixvivan.common's.
 */
public class DataBinderMapperImpl extends com.ixvivan.common.DataBinderMapperImpl {
}
