// R naming (package yd) of kotlin.jvm.functions.Function1 (invoke under its real name): a sub-interface of the P naming cf.c_2, so one object serves both namings.
package yd;

public interface ComposeFunction1 extends cf.c_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object b(Object value) {
        return invoke(value);
    }
}
