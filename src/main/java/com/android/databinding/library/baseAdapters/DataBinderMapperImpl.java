package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

/**
 * The mapper the build tools normally generate for the data-binding adapters library, which has
 * no layouts of its own: the inherited methods answer null, 0 and no dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
