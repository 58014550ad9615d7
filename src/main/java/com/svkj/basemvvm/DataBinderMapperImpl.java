package com.svkj.basemvvm;

/**
 * The base module's mapper. None of its layouts are in this app, so it binds nothing of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
