// R naming of kotlin.jvm.functions.Function0 (CameraRecorder's after-send callback; invoke under its real name): a sub-interface of the P naming cf.a_2, so one object serves both namings.
package app.ui;

public interface SendCallback extends cf.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
