package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

/**
 * Deprecated objects.
 */

@Deprecated
public class DeprecatedFragment {}
