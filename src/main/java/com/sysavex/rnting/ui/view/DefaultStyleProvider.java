/*
 * Supplies the same decoration style for every section: getStyles ignores sectionIndex and has
 * StyleBuilder build a style whose bottom part is enabled with an opaque light colour and fixed
 * sizes.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;

import com.sysavex.rnting.util.decoration.Style;
import com.sysavex.rnting.util.decoration.StyleBuilder;
import com.sysavex.rnting.util.decoration.StyleProvider;

public class DefaultStyleProvider extends StyleProvider {

    public DefaultStyleProvider(Context context) {
        super(context);
    }

    @Override public Style getStyles(int sectionIndex) {
        // Divider colour is fully opaque; the numeric arguments go to StyleBuilder.setBottom
        // unchanged.
        return new StyleBuilder()
                .setBottom(true, 0xFFF0F5F4, 1, 10, 10)
                .build();
    }

}
