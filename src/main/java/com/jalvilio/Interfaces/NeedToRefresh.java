/*
 * Refresh callback that extends Parcelable, so every implementer must also be parcelable.
 */
package com.jalvilio.Interfaces;

import android.os.Parcelable;

public interface NeedToRefresh extends Parcelable {
    void needToRefresh();
}
