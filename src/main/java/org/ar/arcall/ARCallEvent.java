package org.ar.arcall;

/**
 * The call engine's events, handed to the callback the app sets with ARCallEngine.setArCallEvent.
 */
public interface ARCallEvent {
    /**
     * A peer calls this user; nCallMode is the ARCallMode's level.
     */
    void onRTCMakeCall(String strPeerUserId, int nCallMode);
}
