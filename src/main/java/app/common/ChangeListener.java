/*
 * A no-argument callback that signals that something has changed.
 */
package app.common;

public interface ChangeListener {
    void onChanged();
}
