/*
 * Animates 20 RedEnvelopeSprite items through ShowView. Each sprite is built once from the view's
 * width, height and resources, then updated and drawn every frame. prepareUpdate is empty, so no
 * shared per-frame work comes before the sprite updates.
 */
package com.alsanix.skymonkey.patient.ui.view.money_package;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import ui.effect.envelope.RedEnvelopeSprite;

public class MoneyView extends ShowView<RedEnvelopeSprite> {
    public MoneyView(Context context) {
        super(context);
    }

    public MoneyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int getCount() {
        return 20;
    }

    @Override
    public RedEnvelopeSprite createItem(int width, int height, Resources resources) {
        return new RedEnvelopeSprite(width, height, resources);
    }

    @Override
    public void prepareUpdate() {
    }
}
