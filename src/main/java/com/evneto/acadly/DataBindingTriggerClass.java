package com.evneto.acadly;

import androidx.databinding.BindingBuildInfo;

/**
 * A trigger class for data binding code generation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
