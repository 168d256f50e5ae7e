/*
 * A mutable integer x/y pair that serves as a raindrop's location, updated in place by the rain
 * view on every draw.
 */
package com.sysavex.rnting.ui.view.weather.rain;

public class Position {
    public int posX;
    public int posY;

    public Position(int posX,int posY) {
        this.posX = posX;
        this.posY = posY;
    }
    @Override
    public String toString() {
        return "ChenllNate: [" + this.posX + "," + this.posY + "]";
    }
}
