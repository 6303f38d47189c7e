// P naming of kotlin.reflect.KProperty: a sub-interface of the real one (the compose stand-ins hold their delegated-property arrays under this name).
package kf;

public interface d_2 extends kotlin.reflect.KProperty<Object> {
}
