/*
 * Callback that hands a chosen ImplementsModel to the implementer through onTractorSelect.
 */
package com.jalvilio.Interfaces;

import com.jalvilio.GetterSetter.Rental.ImplementsModel;

public interface OnImplementSelect {
    void onTractorSelect(ImplementsModel model);
}
