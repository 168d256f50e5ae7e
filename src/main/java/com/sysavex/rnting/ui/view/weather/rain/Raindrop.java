/*
 * Pairs a mutable Position with a speed, raising a zero speed to 1 so that every drop moves.
 */
package com.sysavex.rnting.ui.view.weather.rain;

public class Raindrop {
    Position position;
    public int speed;

    public Raindrop(int initX,int initY,int speed) {
        this.position = new Position(initX, initY);
        this.speed = speed;
        if (this.speed == 0) {
            this.speed = 1;
        }
    }
}
