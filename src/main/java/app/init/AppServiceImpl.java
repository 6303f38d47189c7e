/*
 * Answers several service interfaces from one final class: it logs profile installer results,
 * passes camcorder profile checks to CamcorderProfile and module version queries to
 * ModuleVersions. It also looks up KeyFactory instances and starts a cleaner with its own drain
 * thread. Several methods give fixed answers (false, -1, null or nothing). ModuleInitializer fills
 * the static instance slot lazily under a lock on this class, and createTypeface is a standalone
 * helper.
 */
package app.init;

import android.content.Context;
import android.graphics.Typeface;
import android.media.CamcorderProfile;
import android.util.Log;

import app.camcorder.CamcorderProfileSource;
import app.cleanup.QueueDrainer;
import app.components.Registrar;
import app.crypto.InstanceFactory;
import app.dynamite.ModuleVersions;
import app.dynamite.VersionSource;
import app.extractor.DataInput;
import app.extractor.FixedPositionMap;
import app.extractor.PositionMap;
import app.factories.ComponentFactory;
import app.fonts.TextWeight;
import app.lang.Intrinsics;
import app.media.Seeker;
import app.mlkit.CleanableReference;
import app.mlkit.Cleaner;
import app.profiles.InstallCallback;
import app.tasks.CleanupAction;
import app.text.OnboardingState;
import app.text.ProfileProvider;
import app.text.RequestBuilder;

import java.lang.ref.ReferenceQueue;
import java.security.KeyFactory;
import java.security.Provider;
import java.util.Set;

public final class AppServiceImpl implements InstallCallback, ProfileProvider, Registrar, ComponentFactory, CamcorderProfileSource, VersionSource, InstanceFactory, Seeker {
    public static AppServiceImpl instance = null;
    public static AppServiceImpl fallbackInstance = null;

    /**
     * Each call returns a new FixedPositionMap built with the same constant.
     */
    @Override
    public final PositionMap createClock() {
        return new FixedPositionMap(-9223372036854775807L);
    }

    @Override
    public final void logDiagnosticProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Looks up a KeyFactory for the algorithm from the given provider, or by default when provider
     * is null; failures are rethrown unchecked and unwrapped.
     */
    @Override
    public final Object getKeyFactory(String str, Provider provider) {
        try {
            if (provider == null) {
                return KeyFactory.getInstance(str);
            }
            return KeyFactory.getInstance(str, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps the installer result code to its name; code 9 and unknown codes give an empty string.
     * Codes 6, 7 and 8 go to the error log with obj cast to Throwable, so obj must be a Throwable
     * or null there. For example, code 7 with an IOException logs RESULT_IO_EXCEPTION with its
     * stack trace. Every other code becomes a debug line and obj is ignored.
     */
    @Override
    public final void logInstallResult(int code, Object obj) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
            return;
        }
        Log.e("ProfileInstaller", str, (Throwable) obj);
    }

    @Override
    public final boolean hasProfile(int quality) {
        return false;
    }

    @Override
    public final void setDelay(long delay) {
    }

    @Override
    public final long getTimeout(DataInput input) {
        return -1L;
    }

    @Override
    public final CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    /**
     * Each call makes a new Cleaner and starts another daemon thread named MlKitCleaner, which
     * drains the cleaner's reference queue against its reference set. As a daemon, the thread does
     * not keep the process alive.
     */
    @Override
    public final Object createCleaner(RequestBuilder requestBuilder) {
        Cleaner cleaner = new Cleaner();
        CleanupAction action = new CleanupAction(2);
        ReferenceQueue referenceQueue = cleaner.queue;
        Set set = cleaner.references;
        // Registers a CleanableReference to the cleaner itself with CleanupAction(2), tied to the
        // same queue and set the drain thread reads.
        set.add(new CleanableReference(cleaner, referenceQueue, set, action));
        QueueDrainer drainer = new QueueDrainer(12, referenceQueue, set);
        Thread thread = new Thread(drainer, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    @Override
    public final OnboardingState getProfiles(int quality) {
        return null;
    }

    @Override
    public final int getModuleVersion(Context context, String str) {
        return ModuleVersions.getLocalVersion(context, str);
    }

    @Override
    public final boolean hasCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public final int loadModule(Context context, String str, boolean flag) {
        return ModuleVersions.getVersion(context, str, flag);
    }

    /**
     * Returns Typeface.DEFAULT directly only for style 0, NORMAL weight and a null or empty name.
     * Otherwise it takes the named family (or DEFAULT when str is null) and derives a face with
     * weight.value, italic exactly when style is 1. For example, a null name, NORMAL weight and
     * style 1 give an italic DEFAULT at the normal weight's value.
     */
    public static Typeface createTypeface(String str, TextWeight weight, int style) {
        if ((style == 0) && Intrinsics.areEqual(weight, TextWeight.NORMAL)) {
            if (str == null || str.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        return Typeface.create(str != null ? Typeface.create(str, 0) : Typeface.DEFAULT, weight.value, style == 1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
