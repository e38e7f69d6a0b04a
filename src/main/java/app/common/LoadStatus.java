/*
 * Three load states: finished, failed, or still in progress.
 */
package app.common;

public enum LoadStatus {
    OK,
    ERROR,
    LOADING;

    private LoadStatus() {
    }
}
