// Stand-in for com.amap.api.maps.TextureMapView (com.amap.api:3dmap 6.5.0). The real view draws through
// native libraries built for Android devices only; this one is an empty FrameLayout holding a stand-in AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {

    private final AMap map = new AMap();

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The map counts as loaded once it is created: OnMapLoadedListener is called on the main looper.
     */
    public final void onCreate(Bundle savedInstanceState) {
        map.onCreate();
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    /**
     * Callbacks still waiting on the main looper are dropped.
     */
    public final void onDestroy() {
        map.onDestroy();
    }

    /**
     * Saves nothing; the real view stores the map state in outState.
     */
    public final void onSaveInstanceState(Bundle outState) {
    }
}
