/*
 * Runs one of three coroutine bodies chosen by kind, each using up to four captured objects.
 * Calling h first asks k for a fresh instance carrying the same captures, then runs that copy's n
 * with Unit as the resume result. Kind 0 starts two child tasks in the given scope. Kind 1 reads a
 * pending Intent and pushes a conversation or group route onto the back stack. Kind 2 loads two
 * images through loadBitmap, which shares one LruCache with any other caller of
 * WindowDefaults.flags, and returns them as a Pair.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import app.actions.MessageSyncer;
import app.state.MessageStatus;
import app.sync.InviteManager;
import app.ui2.CallUiHelpers;
import app.ui2.ConversationKey;
import app.ui2.GroupRoute;
import app.ui2.WindowDefaults;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Message;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

/* Coroutine bodies, picked by kind. */
public final class ContactIntentLoader extends ve.i implements cf.e_2 {
    public final int kind;
    /**
     * Not final because k assigns the incoming value here for kind 0 after using the four-argument
     * constructor.
     */
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContactIntentLoader(Object first, Object second, Object third, Object fourth, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Returns the cached image for key, or decodes the file and caches it. A null key returns null
     * without touching the cache. The file is checked only on a cache miss, so a cached entry is
     * still returned after its file is deleted. The cache key is the string alone, so two files
     * passed with the same key share one entry.
     */
    public static final m3.e_2 loadBitmap(File file, String key) {
        if (key != null) {
            LruCache cache = WindowDefaults.flags;
            m3.e_2 image = (m3.e_2) cache.get(key);
            if (image == null) {
                if (file == null) {
                    return null;
                }
                // A missing file is treated like a null file and yields null, leaving the cache
                // unchanged.
                if (!file.exists()) {
                    file = null;
                }
                if (file == null) {
                    return null;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                // A failed decode returns null and caches nothing, so the same key is decoded
                // again on the next call.
                if (bitmap != null) {
                    image = new m3.e_2(bitmap);
                } else {
                    image = null;
                }
                if (image == null) {
                    return null;
                }
                cache.put(key, image);
            }
            return image;
        }
        return null;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 discard whatever n returns and always hand back Unit.
                    ContactIntentLoader task = (ContactIntentLoader) k(scope, continuation);
                    kotlin.Unit unit = pe.y_2.a;
                    task.n(unit);
                    return unit;
                }
            case 1:
                {
                    ContactIntentLoader task = (ContactIntentLoader) k(scope, continuation);
                    kotlin.Unit unit = pe.y_2.a;
                    task.n(unit);
                    return unit;
                }
            default:
                // Only the default kind returns n's own result, which is the Pair of two images.
                return ((ContactIntentLoader) k(scope, continuation)).n(pe.y_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 stores the incoming value, the coroutine scope, in first so that n
                    // can launch into it. The other kinds carry their existing first across and
                    // ignore value.
                    ContactIntentLoader task = new ContactIntentLoader((x3.u_2) second, (a2.u1_2) third, (l2.t0_2) fourth, continuation);
                    task.first = value;
                    return task;
                }
            case 1:
                return new ContactIntentLoader((kotlinx.coroutines.flow.MutableSharedFlow) this.first, (t2.n2) second, (MessageSyncer) third, (d3.u_2) fourth, continuation, 1);
            default:
                return new ContactIntentLoader((File) this.first, (String) second, (File) third, (String) fourth, continuation, 2);
        }
    }

    @Override
    public final Object n(Object result) {
        int kind = this.kind;
        kotlin.Unit unit = pe.y_2.a;
        switch (kind) {
            case 0:
                {
                    pe.a_2.e(result);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    x3.u_2 pointerScope = (x3.u_2) second;
                    a2.s0_2 firstTask = new a2.s0_2(pointerScope, (a2.u1_2) third, null, 0);
                    kotlinx.coroutines.CoroutineStart start = pf.z_2.UNDISPATCHED;
                    // Both child tasks get the same scope and UNDISPATCHED start, and the first is
                    // started before the second.
                    pf.a0_2.t(scope, null, start, firstTask, 1);
                    pf.a0_2.t(scope, null, start, new a2.t0_2(pointerScope, (l2.t0_2) fourth, null, 0), 1);
                    return unit;
                }
            case 1:
                {
                    d3.u_2 backStack = (d3.u_2) fourth;
                    MessageSyncer syncer = (MessageSyncer) third;
                    pe.a_2.e(result);
                    // A null Intent skips all navigation and leaves the flow held in first
                    // unchanged.
                    Intent intent = (Intent) ((t2.n2) second).getValue();
                    if (intent != null) {
                        String contact = intent.getStringExtra("contact");
                        if (contact != null) {
                            AppState state = (AppState) syncer.store.state.getValue();
                            // Opened from a notification while an incoming message still downloads:
                            // the conversation is not pushed.
                            boolean pendingDownload = false;
                            if (intent.getBooleanExtra("fromNotification", false)) {
                                Iterable messages = (Iterable) state.getMessagesForContact(contact);
                                // An empty collection skips the scan. Any other Iterable,
                                // including one that is not a Collection, is walked until the
                                // first incoming message whose status is Downloading. For example,
                                // [outgoing Downloading, incoming Sent] leaves pendingDownload
                                // false.
                                if (!(messages instanceof Collection) || !((Collection) messages).isEmpty()) {
                                    Iterator iterator = messages.iterator();
                                    while (iterator.hasNext()) {
                                        Message message = (Message) iterator.next();
                                        if (!message.outgoing && message.status == MessageStatus.Downloading) {
                                            pendingDownload = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (state.findContact(contact) != null) {
                                // The back stack is cleared whenever the contact exists, even when
                                // the pending download stops the conversation from being pushed.
                                // In that case the stack is left empty by this branch.
                                backStack.clear();
                                if (!pendingDownload) {
                                    CallUiHelpers.replaceEntryByKey(backStack, new ConversationKey(contact, null));
                                }
                            }
                        }
                        // The data string is handled even when there is no contact extra. When
                        // both are present, the GroupRoute is added after the ConversationKey.
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            // Only strings that parseInviteLink accepts push a GroupRoute. Anything else
                            // is dropped.
                            if (InviteManager.parseInviteLink(dataString) == null) {
                                dataString = null;
                            }
                            if (dataString != null) {
                                CallUiHelpers.replaceEntryByKey(backStack, new GroupRoute(dataString));
                            }
                        }
                        ((kotlinx.coroutines.flow.MutableStateFlow) this.first).setValue(null);
                    }
                    return unit;
                }
            default:
                {
                    pe.a_2.e(result);
                    // Each image loads independently, so either half of the Pair may be null.
                    m3.e_2 firstImage = loadBitmap((File) this.first, (String) second);
                    m3.e_2 secondImage = loadBitmap((File) third, (String) fourth);
                    return new kotlin.Pair(firstImage, secondImage);
                }
        }
    }

    /**
     * Constructor used only for kind 0. It leaves first null until k fills it with the scope.
     */
    public ContactIntentLoader(x3.u_2 pointerScope, a2.u1_2 observer, l2.t0_2 manager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.second = pointerScope;
        this.third = observer;
        this.fourth = manager;
    }
}
