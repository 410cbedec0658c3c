/*
 * Callback that hands a selected TractorModel to its implementer.
 */
package com.jalvilio.Interfaces;

import com.jalvilio.GetterSetter.Rental.TractorModel;

public interface OnTractorSelect {
    void onTractorSelect(TractorModel model);
}
