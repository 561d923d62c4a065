package common;

// a circle (centre and radius) used as a drawn thumb or as a touch area
public class CircleRegion {
    public float x;
    public float y;
    public float radius;

    public CircleRegion() {
    }

    public CircleRegion(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setCenterX(float centerX) {
        this.x = centerX;
    }

    public void setCenterY(float centerY) {
        this.y = centerY;
    }

    // true if the point lies inside the circle or on its edge
    public boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
