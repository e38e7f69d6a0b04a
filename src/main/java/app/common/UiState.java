/*
 * A mutable pair of a load status and a message. The no-argument form starts as LOADING with an
 * empty message.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public LoadStatus status;
    public String message;

    public UiState(LoadStatus status, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.message = message;
    }

    public UiState() {
        this(LoadStatus.LOADING, "");
    }
}
