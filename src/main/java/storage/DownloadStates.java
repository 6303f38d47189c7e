package storage;

import java.util.Set;

import collections.Sets;

import messages.MessageState;

public abstract class DownloadStates {
    /**
     * Message states that count as active: sending, failed or downloading.
     */
    public static final Set<MessageState> activeStates = Sets.setOf(new MessageState[]{MessageState.Sending, MessageState.Failed, MessageState.Downloading});
}
