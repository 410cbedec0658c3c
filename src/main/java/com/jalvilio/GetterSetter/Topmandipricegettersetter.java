package com.jalvilio.GetterSetter;

/**
 * Element type of FragmentA's unused top-price list; FragmentA shows its prices as Mandi_Model.
 */
public class Topmandipricegettersetter {
}
