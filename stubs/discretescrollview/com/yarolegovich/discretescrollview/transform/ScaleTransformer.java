// Stand-in for the DiscreteScrollView library (not served by any registry): item transformer that
// shrinks items by their distance from the centre, down to a minimum scale.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {

    private float minScale = 0.8f;

    private ScaleTransformer() {
    }

    /**
     * Called by DiscreteScrollView. position is the item's distance from the centre in item
     * widths: full size at 0, minScale at one item away or more.
     */
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    /**
     * Only setMinScale exists here, while the library's Builder also sets a maximum scale and the
     * pivots.
     */
    public static class Builder {
        private float minScale = 0.8f;

        public Builder setMinScale(float scale) {
            minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            ScaleTransformer transformer = new ScaleTransformer();
            transformer.minScale = minScale;
            return transformer;
        }
    }
}
