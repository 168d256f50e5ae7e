/*
 * Models a single falling snow dot. create picks a random start inside the area, a heading close
 * to straight down, a speed of 2 to 4 and a radius of 2 to 8. Each draw first moves the flake
 * along its heading and nudges the heading slightly at random. Once the flake leaves the area, it
 * respawns just above the top edge at a random x. The flake is then painted as a white circle with
 * the shared paint.
 */
package com.sysavex.rnting.ui.view.weather.snow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

public class Snowflake {
    private final RandomGenerator random;
    private final Paint paint;
    private final Point position;
    private final float radius;
    private final float speed;
    /**
     * The heading in radians; 1.5707964 is π/2, which points straight down because canvas y grows
     * downward.
     */
    private float angle;

    private Snowflake(RandomGenerator random, Point position, float angle, float speed, float radius, Paint paint) {
        this.random = random;
        this.position = position;
        this.speed = speed;
        this.radius = radius;
        this.paint = paint;
        this.angle = angle;
    }

    public static Snowflake create(int spaceWidth, int spaceHeight, Paint paint) {
        RandomGenerator random = new RandomGenerator();
        Point position = new Point(random.randomInt(spaceWidth), random.randomInt(spaceHeight));
        // Gives a heading between π/2 - 0.05 and π/2 + 0.05, i.e. within about 3 degrees of
        // vertical.
        float angle = random.randomFloat(25.0f) / 25.0f * 0.1f + 1.5707964f - 0.05f;
        float speed = random.randomRange(2.0f, 4.0f);
        float radius = random.randomRange(2.0f, 8.0f);
        return new Snowflake(random, position, angle, speed, radius, paint);
    }

    public void draw(Canvas canvas) {
        // Moves by the canvas size on every frame, so the bounds follow the current drawing area
        // rather than the size at creation.
        move(canvas.getWidth(), canvas.getHeight());
        this.paint.setColor(Color.rgb(255, 255, 255));
        canvas.drawCircle((float) this.position.x, (float) this.position.y, this.radius, this.paint);
    }

    private void move(int spaceWidth, int spaceHeight) {
        double x = (double) this.position.x;
        double d = (double) this.speed;
        double angle = (double) this.angle;
        double nx = x + (Math.cos(angle) * d);
        double y = (double) this.position.y;
        d = (double) this.speed;
        angle = (double) this.angle;
        double ny = y + (Math.sin(angle) * d);
        // The heading drifts by up to ±0.0025 radians per frame as an unbounded random walk.
        this.angle += this.random.randomRange(-25.0f, 25.0f) / 10000.0f;
        // The int casts truncate toward zero: at x = 100 a horizontal step of -0.15 gives 99,
        // while a step of +0.15 gives 100 and is lost.
        this.position.set((int) nx, (int) ny);
        if (!isOnScreen(spaceWidth, spaceHeight)) {
            respawn(spaceWidth);
        }
    }

    private boolean isOnScreen(int screenWidth, int screenHeight) {
        int x = this.position.x;
        int y = this.position.y;
        // A flake counts as visible while its centre is past radius - 5 on the left, its right
        // edge is within the width, its centre is at or below -radius - 1 and its top is above the
        // bottom.
        return ((float) x) > this.radius - 5.0f && ((float) x) + this.radius <= ((float) screenWidth) && ((float) y) >= (-this.radius) - 1.0f && ((float) y) - this.radius < ((float) screenHeight);
    }

    private void respawn(int spaceWidth) {
        this.position.x = this.random.randomInt(spaceWidth);
        // For radius 5.5 this gives (int)(-6.5) = -6, which passes the y >= -6.5 test in
        // isOnScreen, so a respawned flake is not immediately respawned again.
        this.position.y = (int) ((-this.radius) - 1.0f);
        this.angle = this.random.randomFloat(25.0f) / 25.0f * 0.1f + 1.5707964f - 0.05f;
    }
}
