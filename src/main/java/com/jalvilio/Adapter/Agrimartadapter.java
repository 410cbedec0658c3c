/*
 * Adds no behaviour of its own; the constructor only hands the context to RelatedProductAdapter.
 */
package com.jalvilio.Adapter;

import android.content.Context;

/**
 * Product cards of the home screen's AgriMart row: the same card as RelatedProductAdapter, a tap
 * opens ProductInformation.
 */
public class Agrimartadapter extends RelatedProductAdapter {

    public Agrimartadapter(Context context) {
        super(context);
    }
}
