/*
 * Produces one value per kind, fixed at construction, each time invoke runs. The values are JSON
 * serializers for primitives, lists and an enum, a new map holder, a random UUID string or
 * integer, a Unit object descriptor, or client and segmenter objects assembled from
 * ComponentContainer parts. Kinds that read a composition local return null, kind 25 always
 * throws, and any kind not listed, negatives included, falls to the default FeedEntry list
 * serializer. invoke caches nothing between calls. The serializer-only constructor always selects
 * kind 3.
 */
package app.ui;

import android.os.SystemClock;

import app.state.MessageStatus;
import app.text.RequestBuilder;

import checks.Intrinsics;

import client.ClientDelegate;
import client.ClientImpl;
import client.ModuleRegistration;

import clientoptions.ClientOptions;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.AppStateCompanion;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.MessageCompanion;
import co.syvara.kindred.data.PendingInvite;
import co.syvara.kindred.data.Reaction;
import co.syvara.kindred.data.Settings;
import co.syvara.kindred.data.SettingsCompanion;
import co.syvara.kindred.messaging.Entry;
import co.syvara.kindred.messaging.EntryCompanion;
import co.syvara.kindred.relay.Entries;
import co.syvara.kindred.relay.EntriesCompanion;
import co.syvara.kindred.relay.FeedEntry;

import collections.ByteArrayUtils;

import common.ModelPaths;

import components.ComponentContainer;
import components.ExecutorHolder;
import components.ModelExecutors;

import config.Builder;
import config.Options;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;

import json.BooleanSerializer;
import json.DoubleSerializer;
import json.FloatSerializer;
import json.LongSerializer;
import json.StringSerializer;

import material.ContentColorLocals;
import material.TypographyLocals;

import random.RandomSource;
import random.SecureRandomHolder;

import runnables.CreateModelRunnable;

import runtime.CompositionLocal;
import runtime.StaticLocal;

import savedstate.SavedStateLocals;

import segmenter.SegmenterClient;
import segmenter.SegmenterComponent;
import segmenter.SegmenterImpl;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import serializers.MapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import serializers.SetSerializer;
import serializers.StringListSerializer;

import state.RequestWrapper;

import storage.LocalStore;
import storage.MapHolder;

import strings.StringUtils;

import telemetry.ModelFeature;
import telemetry.ModelOptionsBuilder;
import telemetry.ModelSettings;
import telemetry.ModelTracker;
import telemetry.ModelTrackers;
import telemetry.ModelType;

import theme.ColorLocals;
import theme.ShapeLocals;

import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Value providers; kind selects which value is produced.
public final class ServiceFactory implements functions.Action {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the local and returns null; kinds 2, 5, 6, 12, 13 and 24 do the same with
                // their own locals.
                CompositionLocal compositionLocal = AppGraph.local;
                return null;
            case 1:
                // Builds a new empty LinkedHashMap on each call, so holders never share entries
                // and each keeps insertion order.
                return new MapHolder(new LinkedHashMap());
            case 2:
                CompositionLocal compositionLocal2 = LocalStore.local;
                return null;
            case 3:
                SerialKind serialKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] elementDescriptors = new SerialDescriptor[0];
                // The name is a nonblank constant and OBJECT differs from CLASS, so neither check
                // throws here.
                if (StringUtils.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (serialKind.equals(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                // The element count comes from the new builder, to which nothing is added, and the
                // empty descriptor array becomes the element list.
                return new SerialDescriptorImpl("kotlin.Unit", serialKind, classSerialDescriptorBuilder.getElementNames$kotlinx_serialization_core().size(), ByteArrayUtils.toList(elementDescriptors), classSerialDescriptorBuilder);
            case 4:
                // Returns a fresh random UUID string on every call.
                return UUID.randomUUID().toString();
            case 5:
                StaticLocal staticLocal = ColorLocals.local;
                return null;
            case 6:
                StaticLocal staticLocal2 = ShapeLocals.local;
                return null;
            case 7:
                return LongSerializer.INSTANCE;
            case 8:
                return StringSerializer.INSTANCE;
            case 9:
                return BooleanSerializer.INSTANCE;
            case 10:
                return FloatSerializer.INSTANCE;
            case 11:
                return DoubleSerializer.INSTANCE;
            case 12:
                CompositionLocal compositionLocal3 = TypographyLocals.local;
                return null;
            case 13:
                CompositionLocal compositionLocal4 = ContentColorLocals.local;
                return null;
            case 14:
                RandomSource randomSource = SecureRandomHolder.INSTANCE;
                // nextInt(2147418112) yields 0 to 2147418111, so the result lies between 65536 and
                // Integer.MAX_VALUE without overflow; a draw of 0 gives 65536.
                return 65536 + SecureRandomHolder.INSTANCE.javaRandom().nextInt(2147418112);
            case 15:
                AppStateCompanion appState = AppState.Companion;
                // Each list serializer is created anew per call but wraps a shared element
                // serializer INSTANCE.
                return new ArrayListSerializer(Contact.$serializer.INSTANCE);
            case 16:
                AppStateCompanion appState2 = AppState.Companion;
                return new ArrayListSerializer(Message.$serializer.INSTANCE);
            case 17:
                AppStateCompanion appState3 = AppState.Companion;
                return new ArrayListSerializer(PendingInvite.$serializer.INSTANCE);
            case 18:
                MessageCompanion companion = Message.Companion;
                // Returns the serializer supplied by MessageStatus's companion instead of building
                // one, unlike kind 23.
                return MessageStatus.Companion.serializer();
            case 19:
                MessageCompanion companion2 = Message.Companion;
                return new ArrayListSerializer(MapSerializer.INSTANCE);
            case 20:
                MessageCompanion companion3 = Message.Companion;
                return new ArrayListSerializer(SetSerializer.INSTANCE);
            case 21:
                MessageCompanion companion4 = Message.Companion;
                return new ArrayListSerializer(Reaction.$serializer.INSTANCE);
            case 22:
                SettingsCompanion settingsCompanion = Settings.Companion;
                return new ArrayListSerializer(StringListSerializer.INSTANCE);
            case 23:
                MessageStatus[] messageStates = MessageStatus.values();
                Intrinsics.checkNotNull(messageStates, "values");
                // The serial name given here is app.model.MessageState, not the Java class name,
                // and the serializer covers every MessageStatus constant in declaration order.
                return new EnumSerializer("app.model.MessageState", messageStates);
            case 24:
                StaticLocal staticLocal3 = SavedStateLocals.local;
                return null;
            case 25:
                // Always throws IllegalStateException and never produces a value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 26:
                ClientOptions clientOptions = new ClientOptions();
                // Looks up the ModuleRegistration from the container singleton; the getClass call
                // throws NullPointerException if the lookup returned null, before any field is
                // read.
                ModuleRegistration moduleRegistration = (ModuleRegistration) ComponentContainer.getInstance().get(ModuleRegistration.class);
                moduleRegistration.getClass();
                // The delegate is taken from dependency using the same fresh ClientOptions that
                // the ClientImpl receives.
                return new ClientImpl((ClientDelegate) moduleRegistration.dependency.get(clientOptions), moduleRegistration.config, clientOptions);
            case 27:
                Builder builder = new Builder();
                // Only the second assignment remains, so Options is built with mode 2.
                builder.mode = 1;
                builder.mode = 2;
                Options options = new Options(builder);
                ComponentContainer componentContainer = ComponentContainer.getInstance();
                SegmenterComponent segmenterComponent = (SegmenterComponent) componentContainer.get(SegmenterComponent.class);
                // The segmenter client comes from the component keyed by these options, and the
                // executor is read from ExecutorHolder's provider at this point.
                SegmenterImpl segmenterImpl = new SegmenterImpl((SegmenterClient) segmenterComponent.get(options), (Executor) ((ExecutorHolder) componentContainer.get(ExecutorHolder.class)).executor.get());
                ModelTracker modelTracker = ModelTrackers.get();
                ModelFeature modelFeature = ModelFeature.ON_DEVICE_SEGMENTATION_CREATE;
                modelTracker.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The tracker decides from the feature and the current elapsed time whether to
                // report. The time is stored in lastRun before the report is queued, so a call
                // made right after sees it.
                if (modelTracker.shouldRun(modelFeature, elapsedRealtime)) {
                    modelTracker.lastRun.put(modelFeature, Long.valueOf(elapsedRealtime));
                    RequestBuilder requestBuilder = new RequestBuilder(0);
                    requestBuilder.extra = ModelType.TYPE_THICK;
                    ModelOptionsBuilder modelOptionsBuilder = new ModelOptionsBuilder();
                    modelOptionsBuilder.options = ModelPaths.convert(options);
                    requestBuilder.pending = new ModelSettings(modelOptionsBuilder);
                    // The request carries TYPE_THICK and model settings made from the same
                    // options, and runs through ModelExecutors with the tracker's session id.
                    RequestWrapper requestWrapper = new RequestWrapper(requestBuilder, 1);
                    String sessionId = modelTracker.getSessionId();
                    CreateModelRunnable createModelRunnable = new CreateModelRunnable(modelTracker, requestWrapper, modelFeature, sessionId, 3);
                    ModelExecutors.INSTANCE.execute(createModelRunnable);
                }
                // The segmenter is returned whether or not a report was queued.
                return segmenterImpl;
            case 28:
                EntryCompanion entry = Entry.Companion;
                return new ArrayListSerializer(StringListSerializer.INSTANCE);
            default:
                EntriesCompanion entries = Entries.Companion;
                return new ArrayListSerializer(FeedEntry.$serializer.INSTANCE);
        }
    }

    public ServiceFactory(ObjectSerializer serializer) {
        // The serializer argument is not stored; it only selects kind 3, the Unit descriptor.
        this.kind = 3;
    }
}
