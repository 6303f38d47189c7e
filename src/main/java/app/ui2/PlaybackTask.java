/*
 * Runs one of two jobs on a player controller, chosen by kind, and does nothing once the
 * controller is released. Kind 0 rebuilds the player's media list. It swaps in newer local files
 * for playable items, rebuilds every media source from localFiles, and restores the window index,
 * position and play-when-ready state read beforehand. Any other kind invokes the controller's
 * onFinish callback.
 */
package app.ui2;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.actions.MessageSyncer;
import app.support2.MultiRoleHelper;
import collections.IterableUtil;
import media.MediaEntry;
import playlist.MessageItem;
import player.PlaybackEngine;
import app.storage.FileStorage;
import util.RangeUtil;

public final class PlaybackTask implements Runnable {
    public final int kind;
    public final PlayerController controller;

    public PlaybackTask(PlayerController playerController, int i) {
        this.kind = i;
        this.controller = playerController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerController playerController = this.controller;
                if (playerController.released) {
                    return;
                }
                ArrayList arrayList = playerController.localFiles;
                ArrayList arrayList2 = playerController.playableIndices;
                MessageSyncer messageSyncer = playerController.repository;
                PlaybackEngine player = playerController.player;
                if (!playerController.released && !arrayList2.isEmpty()) {
                    // The window index is clamped into the playable range; for example, index 5
                    // with three playable items becomes 2. Position and play-when-ready are read
                    // before the sources are replaced.
                    int iC = RangeUtil.clamp(player.getCurrentWindowIndex(), 0, arrayList2.size() - 1);
                    long jW = player.getCurrentPosition();
                    boolean zD0 = player.getPlayWhenReady();
                    Iterator it = arrayList2.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        int i2 = i + 1;
                        // localFiles is indexed in step with playableIndices, so it must have at
                        // least as many entries; each playable index picks a playlist item whose
                        // message id locates the file.
                        String id = ((MessageItem) playerController.getPlaylist().items.get(((Number) it.next()).intValue())).message.id;
                        FileStorage contextHelper = messageSyncer.files;
                        File fileG = contextHelper.findFile(id);
                        // A file is swapped in only when storage finds one and it differs from the
                        // cached entry at the same position.
                        if (fileG != null && !fileG.equals(arrayList.get(i))) {
                            arrayList.set(i, fileG);
                            // The hold on the original is dropped only when the new file is videoFile(id)
                            // and the id was still in completedIds. Because remove returns null
                            // after that, cleanup runs once per id.
                            if (fileG.equals(contextHelper.videoFile(id)) && playerController.completedIds.remove(id) != null) {
                                ((MultiRoleHelper) contextHelper.helper).decrementSecond(id);
                                contextHelper.cleanup(id);
                            }
                        }
                        i = i2;
                    }
                    // Every entry of localFiles, changed or not, becomes a MediaEntry built from
                    // its file URI.
                    ArrayList arrayList3 = new ArrayList(IterableUtil.sizeOrDefault(arrayList, 10));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(MediaEntry.fromUri(Uri.fromFile((File) it2.next())));
                    }
                    player.checkThread();
                    ArrayList arrayListQ = player.createMediaSources(arrayList3);
                    player.checkThread();
                    // The rebuilt sources start at the saved index and position, and
                    // play-when-ready is reapplied after prepare.
                    player.setMediaSources(arrayListQ, iC, jW, false);
                    player.prepare();
                    player.checkThread();
                    player.setPlayWhenReady(1, zD0);
                    return;
                }
                return;
            default:
                if (this.controller.released) {
                    return;
                }
                this.controller.onFinish.invoke();
                return;
        }
    }
}
