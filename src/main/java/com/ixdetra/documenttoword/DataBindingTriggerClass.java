package com.ixdetra.documenttoword;

/**
 * This class is a trigger class to generate data binding classes for app/layout folder files.
 */
public class DataBindingTriggerClass {}
