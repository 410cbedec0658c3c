/*
 * Subclass that adds nothing of its own; every row, bind and tap behaviour comes from
 * RelatedProductAdapter, given only the context.
 */
package com.jalvilio.Adapter;

import android.content.Context;

/**
 * Product cards of the shop's rows (popular products, one row per category group, SeedsFragment's
 * popular row): the same card as RelatedProductAdapter, a tap opens ProductInformation.
 */
public class AgrimartpopularAdapterView extends RelatedProductAdapter {

    public AgrimartpopularAdapterView(Context context) {
        super(context);
    }
}
