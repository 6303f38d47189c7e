/*
 * Holds one shared set of message statuses, Sending, Failed and Downloading, named activeStates.
 */
package storage;

import java.util.Set;

import collections.Sets;

import app.state.MessageStatus;

public abstract class DownloadStates {
    public static final Set<MessageStatus> activeStates = Sets.setOf(new MessageStatus[]{MessageStatus.Sending, MessageStatus.Failed, MessageStatus.Downloading});
}
