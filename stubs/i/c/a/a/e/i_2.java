// Stand-in for the chart library's Entry (the library is not served here): x, y and a payload f.
// The (value, label, data) form is a pie slice; its place in the pie is its index in the set.
package i.c.a.a.e;

public class i_2 {
    private final float x;
    private final float y;
    private final String label;
    /** The caller's payload. */
    public Object f;

    public i_2(float x, float y) {
        this(x, y, null);
    }

    public i_2(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.label = null;
        this.f = data;
    }

    public i_2(float value, String label, Object data) {
        this.x = 0f;
        this.y = value;
        this.label = label;
        this.f = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }

    public Object getData() {
        return f;
    }

    @Override
    public String toString() {
        return "Entry(x=" + x + ", y=" + y + (label != null ? ", label=" + label : "") + ")";
    }
}
