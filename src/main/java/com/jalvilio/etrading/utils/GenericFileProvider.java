package com.jalvilio.etrading.utils;

import androidx.core.content.FileProvider;

/**
 * Use for creating a public uri for internal storage file
 */
public class GenericFileProvider extends FileProvider {}
