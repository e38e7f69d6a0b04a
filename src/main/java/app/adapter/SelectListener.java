/*
 * Callback that receives the drawable resource id of a tapped image.
 */
package app.adapter;

public interface SelectListener {
    void onSelect(int drawableId);
}
