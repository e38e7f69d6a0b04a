package app.common;

import k.m.b.f_2;

public final class UiState {
    public LoadStatus status;
    public String message;

    public UiState(LoadStatus status, String message) {
        f_2.e(status, "status");
        f_2.e(message, "message");
        this.status = status;
        this.message = message;
    }

    /**
     * Starts in LOADING with an empty message; both fields stay mutable afterwards.
     */
    public UiState() {
        this(LoadStatus.LOADING, "");
    }
}
