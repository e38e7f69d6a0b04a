// Stand-in for the chart library's Entry (the library is not served here): x, y and the caller's
// data. The (value, label, data) form is a pie slice; its place in the pie is its index in the set.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    private final String label;
    /** The caller's payload. */
    private Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.label = null;
        this.data = data;
    }

    /**
     * The library's Entry has neither this constructor nor a label; its PieEntry(value, label,
     * data) does.
     */
    public Entry(float value, String label, Object data) {
        this.x = 0f;
        this.y = value;
        this.label = label;
        this.data = data;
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
        return data;
    }

    @Override
    public String toString() {
        return "Entry(x=" + x + ", y=" + y + (label != null ? ", label=" + label : "") + ")";
    }
}
