// P naming of androidx.core.util.Consumer (stand-in stubs/androidx/core/util/Consumer.java): an implementation IS a Consumer.
package r5;

public interface a_2 extends androidx.core.util.Consumer {
}
