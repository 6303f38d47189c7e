/*
 * Groups a set of small callback implementations in one class whose final int mode picks what
 * createCleaner and toString do, next to static helpers that build linear and radial gradient
 * shaders. The gradient helpers turn StopPair arrays into two parallel lists, colors from each
 * pair's second and float offsets from its first. They pack each endpoint as one long, with the x
 * float's raw bits in the high 32 bits and the y float's raw bits in the low 32. Most interface
 * methods return fixed answers, while getKeyFactory and queryTorchState delegate to
 * KeyPairGenerator and a VersionSource.
 */
package app.camera;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.SystemClock;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import app.text.QuirkSet;
import app.text.RequestBuilder;

import app.messaging.MultiCallback;

import app.support2.InviteKeyPair;

import app.editing.EditMode;

import app.barcode.ScannerClient;

import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.menu.MenuCallback;
import app.menu.MenuState;

import app.selection.ModuleSelection;

import app.graphics.ColorValue;
import app.graphics.LinearShader;
import app.graphics.RadialShader;

import app.pairs.StopPair;

import app.factories.ComponentFactory;

import app.dynamite.VersionPolicy;
import app.dynamite.VersionSource;

import app.streams.SampleSource;

import app.context.ContextKey;

import app.crypto.InstanceFactory;

import app.buffers.SampleBuffer;

import app.util.OptionMatcher;
import app.util.ViewModels;

import app.media.TrackStream;

import app.clock.TimeSource;

import app.camcorder.CameraManagerWrapper;
import app.characteristics.CharacteristicsCompat;
import app.executor.ScheduledHandler;
import app.executor.SerialExecutor;
import app.mlkit.Cleaner;
import app.mlkit.ModuleContext;
import app.mlkit.ModuleEntry;

public class CameraAdapter implements x0_2, ContextKey, EditMode, InstanceFactory, MenuCallback, ComponentFactory, VersionPolicy, SampleSource, TrackStream, TimeSource {
    /**
     * Static slot that starts null; nothing in this class assigns it.
     */
    public static CameraAdapter instance = null;
    /**
     * Selects behavior in createCleaner (9 gives a ScannerClient) and toString (6 gives a fixed
     * label); the two non-int constructors set it to 20 or 16.
     */
    public final int mode;

    public CameraAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Builds a horizontal gradient along y = 0: start packs startX into the high half and 0 into
     * the low half, and end packs endX the same way. For startX 0 and endX 100, start is 0 and end
     * holds the bits of 100f shifted up 32 with a zero low half.
     */
    public static LinearShader horizontalGradient(StopPair[] stops, float startX, float endX) {
        StopPair[] stopsCopy = (StopPair[]) Arrays.copyOf(stops, stops.length);
        long startXBits = (long) Float.floatToRawIntBits(startX) << 32;
        long endXBits = Float.floatToRawIntBits(endX);
        return linearGradient(stopsCopy, startXBits | (Float.floatToRawIntBits(0.0f) & 4294967295L), (Float.floatToRawIntBits(0.0f) & 4294967295L) | (endXBits << 32));
    }

    /**
     * Splits stops into two lists of equal length and order, a new ColorValue from each pair's
     * second and the float of each first, so stop i's color and offset share index i. An empty
     * array gives two empty lists. A second that is not a ColorValue, or a first that is not a
     * Number, throws ClassCastException. start and end must already be packed.
     */
    public static LinearShader linearGradient(StopPair[] stops, long start, long end) {
        StopPair[] entries = stops;
        ArrayList arrayList = new ArrayList(entries.length);
        int length = entries.length;
        for (int index = 0; index < length; index++) {
            arrayList.add(new ColorValue(((ColorValue) entries[index].second).value));
        }
        ArrayList arrayList2 = new ArrayList(entries.length);
        for (StopPair stop : entries) {
            arrayList2.add(Float.valueOf(((Number) stop.first).floatValue()));
        }
        return new LinearShader(arrayList, arrayList2, start, end);
    }

    /**
     * Mask bit 2 replaces startY with 0 and bit 4 replaces endY with positive infinity, so mask 6
     * runs from y 0 without an end bound and mask 0 keeps both arguments. Each y goes in the low
     * 32 bits with x 0, the same layout horizontalGradient uses.
     */
    public static LinearShader verticalGradientWithDefaults(StopPair[] stops, float startY, float endY, int mask) {
        if ((mask & 2) != 0) {
            startY = 0.0f;
        }
        if ((mask & 4) != 0) {
            endY = Float.POSITIVE_INFINITY;
        }
        StopPair[] stopsCopy = (StopPair[]) Arrays.copyOf(stops, stops.length);
        long startYBits = Float.floatToRawIntBits(startY) & 4294967295L;
        long zeroBits = Float.floatToRawIntBits(0.0f);
        return linearGradient(stopsCopy, startYBits | (Float.floatToRawIntBits(0.0f) << 32), (Float.floatToRawIntBits(endY) & 4294967295L) | (zeroBits << 32));
    }

    /**
     * Same mask scheme as verticalGradientWithDefaults: bit 2 swaps center for a fixed packed
     * constant and bit 4 makes radius infinite. The list reaches RadialShader unchanged with null
     * offsets, unlike radialGradient, which builds explicit offsets.
     */
    public static RadialShader radialGradientWithDefaults(List list, long center, float radius, int mask) {
        if ((mask & 2) != 0) {
            center = 9205357640488583168L;
        }
        if ((mask & 4) != 0) {
            radius = Float.POSITIVE_INFINITY;
        }
        return new RadialShader(list, null, center, radius);
    }

    /**
     * Converts stops to colors and offsets the same way linearGradient does, and keeps center and
     * radius as given.
     */
    public static RadialShader radialGradient(StopPair[] stops, long center, float radius) {
        ArrayList arrayList = new ArrayList(stops.length);
        for (StopPair stop : stops) {
            arrayList.add(new ColorValue(((ColorValue) stop.second).value));
        }
        ArrayList arrayList2 = new ArrayList(stops.length);
        for (StopPair stop2 : stops) {
            arrayList2.add(Float.valueOf(((Number) stop2.first).floatValue()));
        }
        return new RadialShader(arrayList, arrayList2, center, radius);
    }

    /**
     * Gradient from packed (0, 0) to (0, positive infinity) over the given colors, with null
     * offsets.
     */
    public static LinearShader verticalGradient(List list) {
        return new LinearShader(list, null, (Float.floatToRawIntBits(0.0f) << 32) | (4294967295L & Float.floatToRawIntBits(0.0f)), (Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L));
    }

    /**
     * Reads nothing: every call sets buffer.flags to 4 and returns -4, whatever the flags
     * argument.
     */
    @Override
    public int readData(InviteKeyPair inviteKeyPair, SampleBuffer buffer, int flags) {
        buffer.flags = 4;
        return -4;
    }

    /**
     * Returns a KeyPairGenerator for the algorithm name, from the given provider or, when provider
     * is null, from the default lookup. Any failure, including the checked
     * NoSuchAlgorithmException, leaves through sneakyThrow unwrapped and undeclared.
     */
    @Override
    public Object getKeyFactory(String str, Provider provider) {
        try {
            if (provider == null) {
                return KeyPairGenerator.getInstance(str);
            }
            return KeyPairGenerator.getInstance(str, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void maybeThrowError() {
    }

    /**
     * Skips nothing and reports 0 for any position.
     */
    @Override
    public int skipData(long position) {
        return 0;
    }

    @Override
    public void onCloseMenu(MenuState menu, boolean closeAll) {
    }

    @Override
    public boolean onOpenSubMenu(MenuState menu) {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }

    /**
     * Hands the class straight to ViewModels.create.
     */
    @Override
    public v0_2 b(Class cls) {
        return ViewModels.create(cls);
    }

    @Override
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Mode 9 builds a ScannerClient around the ModuleContext taken from the request builder; any
     * other mode returns a fresh ModuleEntry(0).
     */
    @Override
    public Object createCleaner(RequestBuilder requestBuilder) {
        switch (this.mode) {
            case 9:
                ModuleContext moduleContext = (ModuleContext) requestBuilder.get(ModuleContext.class);
                return new ScannerClient(moduleContext);
            default:
                Cleaner cleaner = (Cleaner) requestBuilder.get(Cleaner.class);
                return new ModuleEntry(0);
        }
    }

    /**
     * Tries loadModule first and stores its result in loadedVersion; a nonzero result sets
     * selection to 1 without asking for the local version. Only when loading gives 0 is
     * getModuleVersion queried and stored, with selection -1 if that is nonzero. If both are 0,
     * selection keeps its starting value. Example: loadModule 0 and getModuleVersion 5 give
     * loadedVersion 0, moduleVersion 5 and selection -1.
     */
    @Override
    public ModuleSelection queryTorchState(Context context, String str, VersionSource source) {
        ModuleSelection result = new ModuleSelection();
        int loaded = source.loadModule(context, str, true);
        result.loadedVersion = loaded;
        if (loaded != 0) {
            result.selection = 1;
        } else {
            int version = source.getModuleVersion(context, str);
            result.moduleVersion = version;
            if (version != 0) {
                result.selection = -1;
            }
        }
        return result;
    }

    /**
     * Only mode 6 overrides the default Object text.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 6:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Fixes mode at 20 and queries the quirk set for UseTorchAsFlashQuirk.
     */
    public CameraAdapter(QuirkSet quirks) {
        this.mode = 20;
        quirks.contains(UseTorchAsFlashQuirk.class);
    }

    /**
     * Fixes mode at 16; the hardware level lookup can return null, which is checked before
     * unboxing.
     */
    public CameraAdapter(CameraManagerWrapper cameraManager, CharacteristicsCompat characteristics, QuirkSet quirks, SerialExecutor executor, ScheduledHandler handler) {
        this.mode = 16;
        Integer num = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num != null) {
            num.intValue();
        }
        new CameraAdapter(quirks);
        OptionMatcher.match(new MultiCallback(26, characteristics));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
