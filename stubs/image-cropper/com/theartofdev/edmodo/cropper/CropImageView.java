// Stand-in for the Android-Image-Cropper library (not served by any registry): there is no crop
// UI, so only the guideline option that CropImage.ActivityBuilder accepts is kept.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    /**
     * The library also has OFF and ON_TOUCH.
     */
    public enum Guidelines { ON }

    private CropImageView() {
    }
}
